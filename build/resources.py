#!/usr/bin/env python3
"""Android resources for the Maven build: unpacks the AARs that Maven lists in target/aars.txt (their classes
go to target/classes, test AARs' to target/test-classes), rewrites the libraries' res copies into aapt 1 syntax,
runs Debian's aapt over the app's res and theirs, and writes R (the app's, and one small R per library package
whose nested classes extend the app's) plus the test_config.properties that Robolectric reads."""
import glob, os, re, shutil, subprocess, sys, zipfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
tgt = os.path.join(top, 'target')
app_pkg = 'com.evrivo.relaxGate'
framework = '/usr/share/android-framework-res/framework-res.apk'
inputs = [os.path.join(tgt, 'aars.txt'), os.path.join(top, 'src/main/AndroidManifest.xml'), __file__]
inputs += [p for d in ('src/main/res', 'src/main/assets') for p in glob.glob(os.path.join(top, d, '**'), recursive=True) if os.path.exists(p)]
stamp = os.path.join(tgt, 'resources.stamp')
if os.path.exists(stamp) and all(os.path.getmtime(p) <= os.path.getmtime(stamp) for p in inputs):
    sys.exit(0)

aars = [p for p in open(inputs[0]).read().strip().split(os.pathsep) if p]
# Overriding libraries first: aapt takes the first match from the left.
aars.sort(key=lambda p: 0 if '/material/' in p else 1 if '/appcompat/' in p else 3 if '/androidx/core/core/' in p else 2)
lib_res, lib_pkgs = [], []
for aar in aars:
    name = os.path.basename(aar)[:-4]
    out = os.path.join(tgt, 'aar', name)
    shutil.rmtree(out, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    dest = os.path.join(tgt, 'test-classes' if '/androidx/test/' in aar else 'classes')
    for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/')])
    rtxt = os.path.join(out, 'R.txt')
    if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
        lib_pkgs.append(re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1))
    if os.path.isdir(os.path.join(out, 'res')) and '/androidx/test/' not in aar:
        lib_res.append(os.path.join(out, 'res'))

# aapt 1 (Android 10) reads older resource syntax only.
macros = {}
for res in lib_res:
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
def macro(m):
    v = macros[m.group(1)]
    return re.sub(r'@macro/([\w.]+)', macro, v)
for res in lib_res:
    for d in os.listdir(res):
        if re.search(r'-v([3-9]\d)\b', d):
            shutil.rmtree(os.path.join(res, d))
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s = t = open(f, encoding='utf-8').read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([\w.]+)', macro, t)
        t = re.sub(r'<id name=', '<item type="id" name=', t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
        t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
        if '/layout' in f:
            t = t.replace('"@id/', '"@+id/')
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)

# androidx.core names android:attr/lStar (API 31), which the API 29 framework lacks: a tiny package gives it.
stub = os.path.join(tgt, 'lstar')
os.makedirs(os.path.join(stub, 'res', 'values'), exist_ok=True)
open(os.path.join(stub, 'AndroidManifest.xml'), 'w').write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
open(os.path.join(stub, 'res', 'values', 'public.xml'), 'w').write(
    '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>\n')
subprocess.run(['aapt', 'package', '-f', '-x', '-M', os.path.join(stub, 'AndroidManifest.xml'), '-S', os.path.join(stub, 'res'),
                '-I', framework, '-F', os.path.join(stub, 'lstar.apk')], check=True)

gen = os.path.join(tgt, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(top, 'src/main/AndroidManifest.xml'),
       '-S', os.path.join(top, 'src/main/res')]
for res in lib_res:
    cmd += ['-S', res]
if os.path.isdir(os.path.join(top, 'src/main/assets')):
    cmd += ['-A', os.path.join(top, 'src/main/assets')]
cmd += ['-I', framework, '-I', os.path.join(stub, 'lstar.apk'), '-J', gen, '-F', os.path.join(tgt, 'resources.ap_')]
r = subprocess.run(cmd, stderr=subprocess.PIPE, text=True)
errors = [l for l in r.stderr.splitlines() if 'entry index' not in l and 'Entry index' not in l]
if r.returncode:
    sys.exit('\n'.join(errors) or 'aapt failed')

# The app's R keeps final ids; its nested classes open up so that each library's R can extend them.
rjava = os.path.join(gen, *app_pkg.split('.'), 'R.java')
src = open(rjava).read().replace('public static final class', 'public static class')
open(rjava, 'w').write(src)
kinds = re.findall(r'public static class (\w+) \{', src)
for pkg in sorted(set(lib_pkgs) - {app_pkg}):
    d = os.path.join(gen, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    body = ''.join('    public static class %s extends %s.R.%s {}\n' % (k, app_pkg, k) for k in kinds)
    open(os.path.join(d, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))

tools = os.path.join(tgt, 'test-classes', 'com', 'android', 'tools')
os.makedirs(tools, exist_ok=True)
open(os.path.join(tools, 'test_config.properties'), 'w').write(
    'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
    % (os.path.join(top, 'src/main/AndroidManifest.xml'), os.path.join(tgt, 'resources.ap_'), app_pkg))
open(stamp, 'w').close()
