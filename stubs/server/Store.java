/*
 * Part of the stand-in REST server (see StandInServer): its state and endpoints. Seeded catalogue (business types,
 * branches with services, packages, offers, features, images and reviews, ads, about texts, gift cards) and users,
 * one-time codes, tokens, devices, favourites, addresses, bookings, purchases, transactions and wallet history.
 * Callers hold the lock on this object.
 */
package server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import server.StandInServer.Call;
import server.StandInServer.Fail;

/**
 * Holds every piece of server state in plain lists and maps of Rec and answers each route with a
 * handler. A handler takes a Call and returns what serve wraps as Result, or throws Fail, whose
 * state becomes State. Lookups are linear scans. Nothing here takes a lock, so every access must
 * go through StandInServer.
 */
final class Store {
    /**
     * Each constant is a State value carried by a Fail; the success state 100 is written by
     * StandInServer.serve, not here. NOT_REGISTERED is thrown only by verifyCode, after the code
     * has already been accepted.
     */
    static final int INVALID = 101, WRONG_CODE = 102, EXPIRED = 103, UNAUTHORIZED = 104, NOT_FOUND = 105, EXISTS = 106,
            WRONG_PASSWORD = 107, NOT_REGISTERED = 109;
    /**
     * Both are milliseconds. A code older than 300,000 ms is refused by verifyCode. A successful
     * verification opens a 1,800,000 ms window, checked by recentlyVerified, in which
     * createAccount, signUpSecondStep and resetPassword accept the number.
     */
    static final long CODE_LIFE = 5 * 60_000L, VERIFIED_LIFE = 30 * 60_000L;
    /**
     * The date pattern is fixed-width and has no zone, and it is formatted in the JVM's default
     * time zone. Because of the fixed width, plain String.compareTo orders dates by time, which
     * giftCards, cashSale and createBooking rely on. walletHistory also relies on the first seven
     * characters being the year and month.
     */
    static final String DATE = "yyyy-MM-dd'T'HH:mm:ss", CURRENCY = "EGP";

    /** One JSON object of state; keys starting with '_' stay on the server. */
    @SuppressWarnings("unchecked")
    static final class Rec extends LinkedHashMap<String, Object> {
        /**
         * Arguments alternate key and value, as in new Rec("Id", 1, "Name", "x").
         */
        Rec(Object... kv) { set(kv); }

        /**
         * Pairs are applied in order, so a repeated key keeps the last value; a key already
         * present keeps its original place in the LinkedHashMap. An odd number of arguments throws
         * ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
         * Returning this allows chaining, as providerMenu does with serviceView(...).set(...).
         */
        Rec set(Object... kv) {
            for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]);
            return this;
        }

        /**
         * Coerces whatever is stored. Numbers are truncated (14.0 gives 14), Boolean gives 1 or 0,
         * missing gives 0, and anything else is parsed as text. That is why String ids, such as
         * gift-card Ids, still compare as ints. Text like "12.5" or "abc" throws
         * NumberFormatException, which serve answers with HTTP 400 because it is not a Fail.
         */
        int i(String k) {
            Object v = get(k);
            return v instanceof Number ? ((Number) v).intValue() : v instanceof Boolean ? ((Boolean) v ? 1 : 0) : v == null ? 0 : Integer.parseInt(v.toString());
        }

        /**
         * Same coercion without the Boolean case. Money strings written by money(), such as
         * "570.00", parse back to 570.0, which walletHistory and invoice depend on.
         */
        double d(String k) {
            Object v = get(k);
            return v instanceof Number ? ((Number) v).doubleValue() : v == null ? 0 : Double.parseDouble(v.toString());
        }

        /**
         * Uses toString, so a stored 14.0 comes back as "14.0" and a missing key as null.
         */
        String s(String k) {
            Object v = get(k);
            return v == null ? null : v.toString();
        }

        <T> T o(String k) { return (T) get(k); }
    }

    /** What goes out: records without their '_' keys, recursively. */
    static Object view(Object o) {
        // Builds a new map instead of editing the Rec, so stored records keep their '_' keys.
        // Nested Recs and Lists are filtered at every depth. For example, a booking returned under
        // NotRatedBooking loses _Status, _Items and _Reports.
        if (o instanceof Rec) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Rec) o).forEach((k, v) -> {
                if (!k.startsWith("_")) m.put(k, view(v));
            });
            return m;
        }
        // Lists are copied element by element through view. Any other value, including Sets and
        // plain strings, goes out unchanged.
        if (o instanceof List) return ((List<?>) o).stream().map(Store::view).collect(Collectors.toList());
        return o;
    }

    /**
     * The single source for one-time codes, tokens and gift-card codes; StandInServer passes a
     * SecureRandom.
     */
    final Random random;
    /**
     * next() increments before returning, so the first id handed out is 101. Users, services,
     * packages, addresses, bookings, transactions, wallet entries, gift cards and their sale
     * accounts all share this counter, so none of their ids collide, and none collide with the
     * hand-set ids 1 to 4 used for branches, offers, ads and the seeded user.
     */
    private int seq = 100;
    final List<Rec> users = new ArrayList<>(), devices = new ArrayList<>(), types = new ArrayList<>(), branches = new ArrayList<>(),
            categories = new ArrayList<>(), services = new ArrayList<>(), packages = new ArrayList<>(), offers = new ArrayList<>(),
            reviews = new ArrayList<>(), ads = new ArrayList<>(), cards = new ArrayList<>(), bookings = new ArrayList<>(),
            addresses = new ArrayList<>(), purchases = new ArrayList<>(), transactions = new ArrayList<>(), wallet = new ArrayList<>(),
            countries = new ArrayList<>(), cities = new ArrayList<>(), notifications = new ArrayList<>(), messages = new ArrayList<>();
    final Map<String, String> about = new LinkedHashMap<>();
    /**
     * Maps a bearer token to a UserId. Each sign-in adds another token, and older ones stay valid
     * until log-out or account deletion removes them.
     */
    final Map<String, Integer> tokens = new HashMap<>();
    /**
     * Keyed by normalized phone: the live code with its issue time and wrong-try count. Only one
     * code per phone is live, because issue replaces it.
     */
    final Map<String, Rec> codes = new HashMap<>();
    /**
     * Unlike codes, this map is never cleared on use, so StandInServer.lastCode still returns a
     * code that was already consumed or replaced.
     */
    final Map<String, String> lastCodes = new HashMap<>();
    /**
     * Normalized phone mapped to the time of its last successful verification; the entry is
     * removed when an account is created or a password is reset.
     */
    final Map<String, Long> verified = new HashMap<>();
    /**
     * Sign-up details from the first step, kept by normalized phone until the second step creates
     * the user. A new first step for the same number overwrites them.
     */
    final Map<String, Rec> pending = new HashMap<>();

    /**
     * Seeding runs before routes are registered and uses next() and branch(), so the sequence has
     * already advanced past the seeded ids when the first request arrives.
     */
    Store(Random random) {
        this.random = random;
        seed();
    }

    // helpers

    int next() { return ++seq; }

    /**
     * A path relative to the base URL; StandInServer answers any path containing /images/ with a
     * generated PNG, so every such name resolves.
     */
    String img(String name) { return "images/" + name + ".png"; }

    static String date(long at) { return new SimpleDateFormat(DATE, Locale.US).format(new Date(at)); }

    /**
     * Offsets the current moment by whole days of 86,400,000 ms; days(-1) is this time yesterday,
     * not the start of that day.
     */
    static String days(int n) { return date(System.currentTimeMillis() + n * 86_400_000L); }

    /**
     * Always two decimals with a dot: 570 gives "570.00" and 0.005 rounds half-up to "0.01".
     * Amounts are stored as these strings and read back through Rec.d.
     */
    static String money(double v) { return String.format(Locale.US, "%.2f", v); }

    /**
     * Returns the first match in list order, or null when nothing matches.
     */
    static Rec find(List<Rec> list, Predicate<Rec> p) { return list.stream().filter(p).findFirst().orElse(null); }

    /**
     * Returns a fresh list, so callers may sort, trim or page it without touching the stored list.
     */
    static List<Rec> all(List<Rec> list, Predicate<Rec> p) { return list.stream().filter(p).collect(Collectors.toList()); }

    /**
     * Compares via Rec.i, so both int and String ids match a numeric request value. A miss becomes
     * State 105 with the message built from what, for example "Service not found".
     */
    static Rec byId(List<Rec> list, String key, int id, String what) {
        Rec r = find(list, x -> x.i(key) == id);
        if (r == null) throw new Fail(NOT_FOUND, what + " not found");
        return r;
    }

    /**
     * Call.str has already trimmed the value, so a field of only spaces also counts as missing. An
     * array or object value reads as null and fails the same way.
     */
    static String need(Call c, String field, String label) {
        String v = c.str(field);
        if (v == null || v.isEmpty()) throw new Fail(INVALID, label + " is required");
        return v;
    }

    /** Digits only, without leading zeros: the key a phone number is kept under. */
    static String phone(String s) { return s == null ? "" : s.replaceAll("\\D", "").replaceFirst("^0+", ""); }

    /**
     * The length is checked after normalization. "010 1234 5678" becomes "1012345678" (10 digits)
     * and passes. "+20 10 1234 5678" becomes "201012345678" (12 digits) and also passes, but under
     * a different key, so codes, verification and user lookup treat the two spellings as different
     * numbers.
     */
    static String validPhone(String s) {
        String p = phone(s);
        if (p.length() < 8 || p.length() > 12) throw new Fail(INVALID, "Enter a valid phone number");
        return p;
    }

    /**
     * An unknown token, or one whose user has since been removed, gives null, so the request
     * proceeds as a guest.
     */
    Rec userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find(users, u -> u.i("UserId") == id);
    }

    /**
     * Both sides are normalized, so a stored "01012345678" matches the key "1012345678".
     */
    Rec userByPhone(String p) { return find(users, u -> phone(u.s("MobileNumber")).equals(p)); }

    /** The signed-in user; a ClientId in the body, when given, must be theirs. */
    static Rec me(Call c) {
        // Throws 104 when there is no signed-in user. A ClientId that is absent or 0 skips the
        // ownership check, so handlers work whether or not the app sends it.
        Rec u = c.user();
        int asked = c.num("ClientId");
        if (asked != 0 && asked != u.i("ClientId")) throw new Fail(UNAUTHORIZED, "Not allowed for this account");
        return u;
    }

    /** The client a guest-readable call is for (token first, else the ClientId sent), 0 for a guest. */
    int clientOf(Call c) {
        // A valid token always wins over the ClientId sent. A ClientId naming no user falls back
        // to 0, the guest, so guests never see favourite flags from a made-up id.
        if (c.user != null) return c.user.i("ClientId");
        int id = c.num("ClientId");
        return find(users, u -> u.i("ClientId") == id) == null ? 0 : id;
    }

    /**
     * Returns the user's live Set, not a copy, so any change through it would change the user.
     * Guests and unknown clients get a new empty set.
     */
    Set<Integer> favs(int clientId, String kind) {
        Rec u = find(users, x -> x.i("ClientId") == clientId);
        return u == null ? new HashSet<>() : u.o(kind);
    }

    /**
     * Normalizes first, so a test may pass the number in any formatting that normalizes to the
     * same key.
     */
    String lastCode(String p) { return lastCodes.get(phone(p)); }

    private void issue(String p) {
        // %04d keeps leading zeros, so codes run from 0000 to 9999 and are always four characters.
        String code = String.format(Locale.US, "%04d", random.nextInt(10_000));
        // Replacing the entry restarts the five-minute life and resets Tries to 0. Asking for a
        // new code therefore also clears the wrong-try count.
        codes.put(p, new Rec("Code", code, "At", System.currentTimeMillis(), "Tries", 0));
        lastCodes.put(p, code);
        System.out.println("[stand-in server] one-time code for " + p + ": " + code);
    }

    /**
     * The 24 random bytes become 48 hex characters; for a byte argument %02x prints the unsigned
     * value, so a negative byte still gives two digits. The token is registered before it is
     * returned, so the caller can use it at once.
     */
    private String newToken(Rec u) {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        tokens.put(t.toString(), u.i("UserId"));
        return t.toString();
    }

    /**
     * The shape every sign-in style answer returns. changePassword passes the caller's current
     * token instead of a new one.
     */
    static Rec userView(Rec u, String token) {
        return new Rec("ClientId", u.get("ClientId"), "UserId", u.get("UserId"), "Token", token, "Name", u.get("Name"),
                "ImagePath", u.get("ImagePath"));
    }

    /**
     * UserId and ClientId are the same sequence value. Name is trimmed, so an empty last name
     * leaves just the first name. No password is set, so such a user cannot use signIn until
     * changePassword sets one. The favourite sets live under '_' keys and are never sent.
     */
    private Rec newUser(String mobile, String countryCode, String first, String last, String userName, String birthday) {
        int id = next();
        Rec u = new Rec("UserId", id, "ClientId", id, "Name", (first + " " + last).trim(), "FristName", first, "LastName", last,
                "UserName", userName, "MobileNumber", mobile, "CountryCode", countryCode, "Birthday", birthday, "Email", null,
                "ImagePath", img("user-" + id), "_Password", null, "_FavProviders", new HashSet<Integer>(), "_FavServices", new HashSet<Integer>());
        users.add(u);
        return u;
    }

    /**
     * Null or fewer than six characters fails before the match check, so a short password is
     * reported as too short even when the confirmation differs.
     */
    private static void checkPasswords(String pass, String confirm) {
        if (pass == null || pass.length() < 6) throw new Fail(INVALID, "The password must be at least 6 characters");
        if (!pass.equals(confirm)) throw new Fail(INVALID, "The passwords do not match");
    }

    /**
     * The window is strict: exactly 30 minutes after verification it has already closed.
     */
    private boolean recentlyVerified(String p) {
        Long at = verified.get(p);
        return at != null && System.currentTimeMillis() - at < VERIFIED_LIFE;
    }

    // routes

    void routes(Map<String, Function<Call, Object>> r) {
        r.put("auth/send-code", this::sendCode);
        r.put("auth/verify-code", this::verifyCode);
        r.put("auth/resend-code", this::resendCode);
        r.put("auth/create-account", this::createAccount);
        r.put("auth/sign-in", this::signIn);
        r.put("auth/sign-up/first-step", this::signUpFirstStep);
        r.put("auth/sign-up/second-step", this::signUpSecondStep);
        r.put("auth/reset-password", this::resetPassword);
        r.put("auth/change-password", this::changePassword);
        r.put("auth/log-out", this::logOut);
        r.put("devices/push-token", this::pushToken);
        r.put("profile/get", this::getProfile);
        r.put("profile/edit", this::editProfile);
        r.put("account/delete", this::deleteAccount);
        r.put("general/about", this::about);
        // The Boolean cast relies on every ad carrying _Popup, which seed sets for each one.
        r.put("general/ad-slider", c -> all(ads, a -> !(Boolean) a.get("_Popup")));
        r.put("general/popup-ad", this::popupAd);
        r.put("general/ad-action", this::adAction);
        r.put("general/branches", this::branches);
        r.put("general/business-types", c -> types);
        r.put("general/gift-cards", this::giftCards);
        // Compares as text, so CountryId "1938" matches a stored int 1938. A missing CountryId
        // compares against null and yields an empty list.
        r.put("general/cities", c -> all(cities, x -> String.valueOf(x.i("_CountryId")).equals(c.str("CountryId"))));
        r.put("general/country-details", this::countryDetails);
        // Ignores country and Page and returns the first PageSize cities, 10 when PageSize is 0 or
        // negative. With the five seeded cities and PageSize 3, the first three come back.
        r.put("general/areas", c -> all(cities, x -> true).subList(0, Math.min(cities.size(), c.num("PageSize") > 0 ? c.num("PageSize") : 10)));
        r.put("general/contact-us", this::contactUs);
        r.put("general/notification-settings", this::notificationSettings);
        // me(c) runs inside the filter, once per stored notification, so a guest gets 104 only
        // when at least one notification exists; with none stored the answer is an empty list.
        r.put("notifications/list", c -> all(notifications, n -> n.i("_ClientId") == me(c).i("ClientId")));
        r.put("providers/offers", this::homeOffers);
        r.put("providers/list", this::providers);
        r.put("providers/details", this::providerDetails);
        r.put("providers/menu", this::providerMenu);
        r.put("providers/service-details", this::serviceDetails);
        r.put("providers/reviews", this::providerReviews);
        r.put("search/services", this::searchServices);
        // kind names the user's set and list is where the id must exist, so an unknown id fails
        // with 105 before the set changes.
        r.put("favourites/providers/add", c -> favourite(c, "_FavProviders", branches, true));
        r.put("favourites/providers/remove", c -> favourite(c, "_FavProviders", branches, false));
        r.put("favourites/services/add", c -> favourite(c, "_FavServices", services, true));
        r.put("favourites/services/remove", c -> favourite(c, "_FavServices", services, false));
        r.put("favourites/services/list", this::favouriteServices);
        r.put("addresses/list", this::addressList);
        r.put("addresses/add", this::addAddress);
        r.put("addresses/delete", this::deleteAddress);
        r.put("bookings/list", this::bookingList);
        // ownBooking limits this to the caller's own bookings, and bookingView fills in the status
        // text before the record is returned.
        r.put("bookings/details", c -> bookingView(ownBooking(c, c.num("Id"))));
        r.put("bookings/cancel", this::cancelBooking);
        r.put("bookings/report", this::reportBooking);
        r.put("bookings/unrated", this::unrated);
        r.put("bookings/rate", this::rateBooking);
        r.put("bookings/create", this::createBooking);
        r.put("transactions/list", this::transactionList);
        r.put("transactions/cash-sale", this::cashSale);
        r.put("invoices/get", this::invoice);
        // As with notifications, me(c) runs per stored purchase, so it throws only when there is
        // at least one.
        r.put("purchases/list", c -> all(purchases, p -> p.i("_ClientId") == me(c).i("ClientId")));
        r.put("wallet/history", this::walletHistory);
    }

    // sign-in, sign-up, account

    private Object sendCode(Call c) {
        // This route reads MobileNumber while resendCode and verifyCode read PhoneNumber; both
        // normalize to the same key. The message below echoes the number as sent, not the
        // normalized key.
        String p = validPhone(c.str("MobileNumber"));
        issue(p);
        c.message = "A verification code was sent to " + c.str("MobileNumber");
        return null;
    }

    private Object resendCode(Call c) {
        String p = validPhone(c.str("PhoneNumber"));
        issue(p);
        c.message = "A new verification code was sent";
        return null;
    }

    /**
     * The expiry, age and try-count checks all run before the code is compared. After five wrong
     * tries Tries is 5, so the next attempt gets 103 even with the right code, and the entry is
     * deleted.
     */
    private Object verifyCode(Call c) {
        String p = validPhone(c.str("PhoneNumber"));
        String code = need(c, "Code", "The code");
        Rec sent = codes.get(p);
        // At was stored as a boxed long by issue, so the Long cast matches.
        if (sent == null || System.currentTimeMillis() - (Long) sent.get("At") > CODE_LIFE || sent.i("Tries") >= 5) {
            codes.remove(p);
            throw new Fail(EXPIRED, "The code has expired, ask for a new one");
        }
        if (!sent.s("Code").equals(code)) {
            // Only a wrong code counts a try; an expired one is deleted instead.
            sent.put("Tries", sent.i("Tries") + 1);
            throw new Fail(WRONG_CODE, "The code is wrong");
        }
        // The code is consumed and the number marked verified before the user lookup. An
        // unregistered number therefore gets 109 yet stays verified for 30 minutes, which
        // createAccount and signUpSecondStep need.
        codes.remove(p);
        verified.put(p, System.currentTimeMillis());
        Rec u = userByPhone(p);
        if (u == null) throw new Fail(NOT_REGISTERED, "This number is not registered yet");
        c.message = "Welcome back";
        // Each successful verification issues an additional token; earlier tokens of the same user
        // keep working.
        return userView(u, newToken(u));
    }

    /**
     * Checks run in order: verified, then not yet registered, then names, then birthday. The
     * account has no password, so later sign-ins go through verifyCode.
     */
    private Object createAccount(Call c) {
        String p = validPhone(c.str("MobileNumber"));
        if (!recentlyVerified(p)) throw new Fail(UNAUTHORIZED, "Verify your phone number first");
        if (userByPhone(p) != null) throw new Fail(EXISTS, "This number is already registered");
        String first = need(c, "FristName", "The first name"), last = need(c, "LastName", "The last name");
        // An absent or blank UserName defaults to first and last name joined by a space.
        String userName = c.str("UserName") == null || c.str("UserName").isEmpty() ? first + " " + last : c.str("UserName");
        String birthday = c.str("Birthday");
        // Only the yyyy-MM-dd prefix is checked, so "1994-13-40" passes and so does any suffix
        // after the date.
        if (birthday != null && !birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}.*")) throw new Fail(INVALID, "The birthday is not valid");
        Rec u = newUser(c.str("MobileNumber"), c.str("CountryCode"), first, last, userName, birthday);
        // Consuming the verification means a second account on the same number would need a new
        // code; userByPhone blocks that anyway.
        verified.remove(p);
        c.message = "Your account was created";
        return userView(u, newToken(u));
    }

    private Object signIn(Call c) {
        String name = need(c, "Username", "The user name");
        // && binds tighter than ||. A user-name match ignoring case is enough on its own, while a
        // phone match needs the normalized input to be non-empty. This keeps a text name like
        // "sara", which normalizes to "", from matching a user whose stored number also normalizes
        // to "".
        Rec u = find(users, x -> name.equalsIgnoreCase(x.s("UserName")) || phone(name).equals(phone(x.s("MobileNumber"))) && !phone(name).isEmpty());
        if (u == null) throw new Fail(NOT_FOUND, "No account with this user name");
        // A user without a password, for example one made by createAccount, always gets 107 here.
        if (u.get("_Password") == null || !u.s("_Password").equals(c.str("Password"))) throw new Fail(WRONG_PASSWORD, "The password is wrong");
        return userView(u, newToken(u));
    }

    /** Sign-up in two steps: the details (a code is sent), then, once the code is verified, the password. */
    private Object signUpFirstStep(Call c) {
        // Nothing is created yet; the details wait in pending and a code is issued. The answer
        // carries zeros and a null token because no user exists until the second step.
        String p = validPhone(c.str("MobileNumber"));
        if (userByPhone(p) != null) throw new Fail(EXISTS, "This number is already registered");
        String first = need(c, "FristName", "The first name"), last = need(c, "LastName", "The last name");
        pending.put(p, new Rec("MobileNumber", c.str("MobileNumber"), "CountryCode", c.str("CountryCode"), "FristName", first, "LastName", last,
                "UserName", c.str("UserName"), "Birthday", c.str("Birthday")));
        issue(p);
        c.message = "A verification code was sent";
        return new Rec("ClientId", 0, "UserId", 0, "Token", null, "Name", first + " " + last, "ImagePath", null, "MobileNumber", c.str("MobileNumber"));
    }

    /**
     * Checks run in order: a pending entry, then a live verification, then the number still free;
     * only then is the password checked and the user created from the stored details.
     */
    private Object signUpSecondStep(Call c) {
        String p = validPhone(c.str("MobileNumber"));
        Rec d = pending.get(p);
        if (d == null) throw new Fail(NOT_FOUND, "Start the sign-up first");
        if (!recentlyVerified(p)) throw new Fail(UNAUTHORIZED, "Verify your phone number first");
        if (userByPhone(p) != null) throw new Fail(EXISTS, "This number is already registered");
        checkPasswords(c.str("Password"), c.str("Password"));
        Rec u = newUser(d.s("MobileNumber"), d.s("CountryCode"), d.s("FristName"), d.s("LastName"), d.s("UserName"), d.s("Birthday"));
        // The password is the only field taken from this request; every other detail comes from
        // the first step.
        u.put("_Password", c.str("Password"));
        pending.remove(p);
        verified.remove(p);
        c.message = "Your account was created";
        return userView(u, newToken(u));
    }

    /**
     * The user must exist before verification is checked, so an unknown number gets 105 whether or
     * not it was verified.
     */
    private Object resetPassword(Call c) {
        String p = validPhone(c.str("MobileNumber"));
        Rec u = userByPhone(p);
        if (u == null) throw new Fail(NOT_FOUND, "No account with this number");
        if (!recentlyVerified(p)) throw new Fail(UNAUTHORIZED, "Verify your phone number first");
        checkPasswords(c.str("NewPassword"), c.str("ConfirmPassword"));
        u.put("_Password", c.str("NewPassword"));
        // Consuming the verification means another reset needs a new code. Tokens issued before
        // the reset stay valid.
        verified.remove(p);
        c.message = "Your password was reset";
        return null;
    }

    /**
     * The old password is checked only when one is set, so a code-only account can set its first
     * password without sending OldPassword.
     */
    private Object changePassword(Call c) {
        Rec u = c.user();
        if (u.get("_Password") != null && !u.s("_Password").equals(c.str("OldPassword"))) throw new Fail(WRONG_PASSWORD, "The old password is wrong");
        checkPasswords(c.str("NewPassword"), c.str("ConfirmPassword"));
        u.put("_Password", c.str("NewPassword"));
        c.message = "Your password was changed";
        return userView(u, c.token);
    }

    /**
     * This needs no signed-in user. The token is dropped if sent, and the device record stays
     * registered but is unlinked from its user. With no DeviceId nothing is unlinked, since no
     * stored DeviceId equals null.
     */
    private Object logOut(Call c) {
        if (c.token != null) tokens.remove(c.token);
        String device = c.str("DeviceId");
        devices.stream().filter(d -> d.s("DeviceId").equals(device)).forEach(d -> d.put("UserId", null));
        c.message = "Signed out";
        return null;
    }

    private Object pushToken(Call c) {
        // A missing DeviceId falls back to the push token itself, so the stored DeviceId is never
        // null.
        String token = need(c, "Token", "The push token"), device = c.str("DeviceId") == null || c.str("DeviceId").isEmpty() ? token : c.str("DeviceId");
        // Re-registering the same device replaces its record instead of adding a second one. A
        // guest registers with UserId null, and a later call with a token links it.
        devices.removeIf(d -> d.s("DeviceId").equals(device));
        devices.add(new Rec("DeviceId", device, "Token", token, "UserId", c.user == null ? null : c.user.get("UserId"),
                "DeviceType", c.str("DeviceType"), "DeviceVersion", c.str("DeviceVersion"), "VersionCode", c.num("VersionCode")));
        return null;
    }

    private Object getProfile(Call c) {
        Rec u = me(c);
        return new Rec("Name", u.get("Name"), "ImagePath", u.get("ImagePath"));
    }

    /**
     * Splits at the first space: "Nour El Din" gives first name "Nour" and last name "El Din",
     * while a single word leaves the last name empty. UserName and ImagePath are left unchanged.
     */
    private Object editProfile(Call c) {
        Rec u = me(c);
        String name = need(c, "Name", "The name");
        int space = name.indexOf(' ');
        u.set("Name", name, "FristName", space < 0 ? name : name.substring(0, space), "LastName", space < 0 ? "" : name.substring(space + 1).trim());
        c.message = "Your profile was saved";
        return null;
    }

    /**
     * Uses c.user() rather than me(c), so a ClientId in the body is not checked.
     */
    private Object deleteAccount(Call c) {
        Rec u = c.user();
        int id = u.i("ClientId");
        users.remove(u);
        // Drops every token of the user, not just the caller's.
        tokens.values().removeIf(v -> v == u.i("UserId"));
        // Only the listed collections are purged by _ClientId; reviews, contact messages and
        // pending sign-ups stay. Favourites vanish with the user record.
        for (List<Rec> l : Arrays.asList(addresses, bookings, purchases, transactions, wallet, notifications)) l.removeIf(x -> x.i("_ClientId") == id);
        devices.stream().filter(d -> u.get("UserId").equals(d.get("UserId"))).forEach(d -> d.put("UserId", null));
        c.message = "Your account was deleted";
        return null;
    }

    // general

    private Object about(Call c) {
        // The map lookup is case-sensitive, so Type must match a seeded key exactly, for example
        // "AboutUs".
        String key = need(c, "Type", "The key");
        String text = about.get(key);
        if (text == null) throw new Fail(NOT_FOUND, "No text for " + key);
        return new Rec("Value", text);
    }

    private Object popupAd(Call c) {
        int type = c.num("BusinessTypeId");
        // Ads without _BusinessTypeId read as 0 through Rec.i and so match every type. With type 0
        // any popup ad qualifies, and only the first in list order is returned.
        Rec ad = find(ads, a -> (Boolean) a.get("_Popup") && (type == 0 || a.i("_BusinessTypeId") == 0 || a.i("_BusinessTypeId") == type));
        // Counts each time a popup is handed out. No match gives a null Result with State 100.
        if (ad != null) ad.put("_Shown", ad.i("_Shown") + 1);
        return ad;
    }

    private Object adAction(Call c) {
        // Looks up by the stored key AdID, while the request field AdId is found because Call.get
        // also tries names ignoring case.
        Rec ad = byId(ads, "AdID", c.num("AdId"), "Ad");
        ad.put("_Clicks", ad.i("_Clicks") + 1);
        return null;
    }

    /**
     * A size of 0 or less returns the whole list. Pages start at 1, and 0 or negative counts as
     * page 1. With 7 items and size 3, page 3 gives the seventh item and page 4 an empty list. The
     * result may be a subList view of the given list.
     */
    static <T> List<T> page(List<T> list, int size, int page) {
        if (size <= 0) return list;
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private Object branches(Call c) {
        // The request field is spelled BuisnessTypeId here but BusinessTypeId in providers and
        // popupAd; each route reads only its own spelling.
        int type = c.num("BuisnessTypeId");
        List<Rec> out = all(branches, b -> type == 0 || b.i("_BusinessTypeId") == type).stream()
                .map(b -> new Rec("Id", String.valueOf(b.i("Id")), "Name", b.get("SiteName"), "ImagePath", b.get("ProviderMainImage")))
                .collect(Collectors.toList());
        // Without PagingEnabled the whole list comes back even when PageSize is sent.
        return c.bool("PagingEnabled") ? page(out, c.num("PageSize"), c.num("Page")) : out;
    }

    private Object giftCards(Call c) {
        String now = date(System.currentTimeMillis());
        // A card is listed while its EndDate sorts after the current moment as text. Paging always
        // applies, so a PageSize of 0 returns all cards.
        return page(all(cards, g -> g.s("EndDate").compareTo(now) > 0), c.num("PageSize"), c.num("Page"));
    }

    private Object countryDetails(Call c) {
        // Accepts Id or CountryId. A blank value returns every country. The answer goes in the
        // top-level DetailCodes field and Result stays null.
        String id = c.str("Id") != null ? c.str("Id") : c.str("CountryId");
        c.top.put("DetailCodes", id == null || id.isEmpty() ? countries : all(countries, x -> String.valueOf(x.i("Id")).equals(id)));
        return null;
    }

    private Object contactUs(Call c) {
        messages.add(new Rec("Message", need(c, "Message", "The message"), "Name", c.str("Name"), "Email", c.str("Email"), "Phone", c.str("Phone"),
                "_ClientId", clientOf(c), "At", date(System.currentTimeMillis())));
        c.message = "Thank you, we received your message";
        return null;
    }

    private Object notificationSettings(Call c) {
        // Anything other than "true" or "1", including a missing field, stores false.
        me(c).put("_AllowNotifications", c.bool("AllowNotifications"));
        c.message = "Saved";
        return null;
    }

    // catalogue

    Rec branch(int id) { return byId(branches, "Id", id, "Provider"); }

    /**
     * A shallow copy, so setting IsFavorite or DoneInHome on the copy leaves the stored service
     * alone; nested lists such as ServiceImages are still shared.
     */
    Rec serviceView(Rec s, int client) {
        Rec v = new Rec();
        v.putAll(s);
        v.put("IsFavorite", favs(client, "_FavServices").contains(s.i("Id")));
        return v;
    }

    Rec providerView(Rec b, int client) {
        Rec v = new Rec();
        v.putAll(b);
        v.put("IsFavorite", favs(client, "_FavProviders").contains(b.i("Id")));
        return v;
    }

    private Object homeOffers(Call c) {
        List<Rec> out = new ArrayList<>();
        // Offers become rows with IsPackage false, and their AccountSetupId comes from the hidden
        // _AccountSetupId.
        for (Rec o : offers) out.add(new Rec("Id", o.get("Id"), "AccountSetupId", o.get("_AccountSetupId"), "IsPackage", false, "DoneInHome", o.get("DoneInHome"), "Name", o.get("Name"), "ImagePath", o.get("ImagePath")));
        // A package counts as an offer only when its salon price after the offer is strictly
        // lower. The seeded bridal package (1250 against 1500) is included, while the spa day
        // (1100 against 1100) is not.
        for (Rec p : packages) if (p.d("ExactSalonPriceAfterOffer") < p.d("ExactSalonPrice"))
            out.add(new Rec("Id", p.get("ID"), "AccountSetupId", p.get("_AccountSetupId"), "IsPackage", true, "DoneInHome", 0, "Name", p.get("Name"), "ImagePath", ((List<?>) p.get("ImagesList")).get(0)));
        // Paging applies when PagingEnabled is set or a positive PageSize is sent; the list is
        // wrapped under BasicOfferList inside Result.
        return new Rec("BasicOfferList", c.bool("PagingEnabled") || c.num("PageSize") > 0 ? page(out, c.num("PageSize"), c.num("Page")) : out);
    }

    /**
     * All filters combine with AND: business type, favourites, home service, and the name search.
     * DoneInHome 2 keeps a provider only if at least one of its services has a home price above 0.
     * A missing FreeText becomes "" and matches every name.
     */
    private Object providers(Call c) {
        int client = clientOf(c), type = c.num("BusinessTypeId"), home = c.num("DoneInHome");
        String text = c.str("FreeText") == null ? "" : c.str("FreeText").toLowerCase(Locale.ROOT);
        boolean favourites = c.bool("FavoritesAccounts");
        // Asking for favourites as a guest is refused instead of answering with an empty list.
        if (favourites && client == 0) throw new Fail(UNAUTHORIZED, "Please sign in first");
        List<Rec> out = all(branches, b -> (type == 0 || b.i("_BusinessTypeId") == type) && (!favourites || favs(client, "_FavProviders").contains(b.i("Id")))
                && (home != 2 || services.stream().anyMatch(s -> s.i("AccountSetupId") == b.i("Id") && s.d("ExactHomePrice") > 0))
                && b.s("SiteName").toLowerCase(Locale.ROOT).contains(text)).stream().map(b -> providerView(b, client)).collect(Collectors.toList());
        return c.bool("PagingEnabled") ? page(out, c.num("PageSize"), c.num("Page")) : out;
    }

    private Object providerDetails(Call c) {
        Rec b = branch(c.num("Id"));
        // A CompanyId that is sent must match. Branches 1 and 4 share CompanyId 10, so either
        // answers to 10 but not to 20.
        if (c.num("CompanyId") != 0 && c.num("CompanyId") != b.i("CompanyId")) throw new Fail(NOT_FOUND, "Provider not found");
        return providerView(b, clientOf(c));
    }

    /** Packages, offers and service categories of one provider, for the salon (DoneInHome 0) or at home (2). */
    private Object providerMenu(Call c) {
        // AccountSetupId is preferred, with Id as a fallback. The branch call is only there to
        // raise 105 for an unknown provider; its result is not used.
        int id = c.num("AccountSetupId") != 0 ? c.num("AccountSetupId") : c.num("Id"), client = clientOf(c);
        branch(id);
        boolean home = c.num("DoneInHome") == 2;
        // A service belongs to the menu when it is the provider's and has a positive price in the
        // chosen mode; a service with home price 0, such as the seeded hair colouring, is left out
        // of the home menu.
        Predicate<Rec> here = s -> s.i("AccountSetupId") == id && (home ? s.d("ExactHomePrice") > 0 : s.d("ExactSalonPrice") > 0);
        List<Rec> cats = new ArrayList<>();
        for (Rec cat : categories) {
            // Categories with no matching service are dropped, and each service view is stamped
            // DoneInHome 2 or 0 to match the mode asked for.
            List<Rec> list = all(services, s -> here.test(s) && s.i("_CategoryId") == cat.i("Id")).stream().map(s -> serviceView(s, client).set("DoneInHome", home ? 2 : 0)).collect(Collectors.toList());
            if (!list.isEmpty()) cats.add(new Rec("Id", cat.get("Id"), "Name", cat.get("Name"), "Services", list));
        }
        List<Rec> offs = new ArrayList<>();
        // Offers are matched by provider and mode. Their services are linked through
        // OfferSettingsID, which addService sets only for discounted services, so an offer may
        // come back with an empty service list.
        for (Rec o : all(offers, o -> o.i("_AccountSetupId") == id && o.i("DoneInHome") == (home ? 2 : 0)))
            offs.add(new Rec("Id", o.get("Id"), "Name", o.get("Name"), "Services", all(services, s -> here.test(s) && s.i("OfferSettingsID") == o.i("Id")).stream().map(s -> serviceView(s, client)).collect(Collectors.toList())));
        // The salon menu lists every package of the provider; the home menu keeps only packages
        // with a home price above 0, so the seeded spa day is dropped.
        List<Rec> packs = all(packages, p -> p.i("_AccountSetupId") == id && (!home || p.d("ExactHomePrice") > 0));
        return new Rec("Packages", packs, "Offers", offs, "ServiceCategories", cats);
    }

    private Object serviceDetails(Call c) { return serviceView(byId(services, "Id", c.num("ServiceId"), "Service"), clientOf(c)); }

    /**
     * Stars are counted by rounding RankValue, so 4.5 counts as 5 and 4.4 as 4. NoUsers is the
     * total number of reviews, including any that round outside 1 to 5.
     */
    Rec summary(int provider) {
        List<Rec> list = all(reviews, r -> r.i("_AccountSetupId") == provider);
        Rec s = new Rec("NoUsers", list.size());
        for (int i = 1; i <= 5; i++) {
            int star = i;
            s.put("RankCount" + i, (int) list.stream().filter(r -> Math.round(r.d("RankValue")) == star).count());
        }
        return s;
    }

    private Object providerReviews(Call c) {
        int id = c.num("AccountSetupId"), client = clientOf(c);
        branch(id);
        // Rating is allowed only to a signed-in or identified client who has a completed (_Status
        // 2) booking at this provider that has not been rated yet; the first one found is offered.
        Rec toRate = client == 0 ? null : find(bookings, b -> b.i("_ClientId") == client && b.i("AccountSetupId") == id && b.i("_Status") == 2 && !(Boolean) b.get("_Rated"));
        c.top.put("AllowRank", toRate != null);
        // bookingView writes the status text into the stored booking itself before it is sent.
        c.top.put("NotRatedBooking", toRate == null ? null : bookingView(toRate));
        c.top.put("ClientComments", all(reviews, r -> r.i("_AccountSetupId") == id));
        c.top.put("RankingSummary", summary(id));
        return null;
    }

    private Object searchServices(Call c) {
        int client = clientOf(c);
        List<Rec> out = new ArrayList<>(services);
        // SortBy 7 orders by _Sales, highest first; any other value keeps seed order. Sorting
        // happens before filtering, so the order survives the text search.
        if (c.num("SortBy") == 7) out.sort(Comparator.comparingInt((Rec s) -> s.i("_Sales")).reversed());
        String text = c.str("FreeText");
        if (text != null) out.removeIf(s -> !s.s("Name").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)));
        List<Rec> list = out.stream().map(s -> serviceView(s, client)).collect(Collectors.toList());
        // When paging, a PageSize of 0 or less falls back to 10 per page.
        c.top.put("Services", c.bool("PagingEnabled") ? page(list, c.num("PageSize") > 0 ? c.num("PageSize") : 10, c.num("Page")) : list);
        return null;
    }

    private Object favourite(Call c, String kind, List<Rec> list, boolean add) {
        Rec u = me(c);
        int id = c.num("Id");
        // The id must exist in the given list, or the answer is 105 named Provider or Service.
        // Adding twice or removing an id that is not there changes nothing, since these are sets.
        byId(list, "Id", id, kind.contains("Provider") ? "Provider" : "Service");
        Set<Integer> set = u.o(kind);
        if (add) set.add(id);
        else set.remove(id);
        c.message = add ? "Added to your favourites" : "Removed from your favourites";
        return null;
    }

    private Object favouriteServices(Call c) {
        Rec u = me(c);
        Set<Integer> set = u.o("_FavServices");
        // Only ids still present among the services come back, in catalogue order rather than the
        // order they were added.
        c.top.put("Services", all(services, s -> set.contains(s.i("Id"))).stream().map(s -> serviceView(s, u.i("ClientId"))).collect(Collectors.toList()));
        return null;
    }

    // addresses

    private Object addressList(Call c) {
        int id = me(c).i("ClientId");
        c.top.put("ClientAddresses", all(addresses, a -> a.i("_ClientId") == id));
        return null;
    }

    private Object addAddress(Call c) {
        int id = me(c).i("ClientId");
        // Only both coordinates being 0 is refused; a point with one zero coordinate is accepted.
        if (c.dbl("Latitude") == 0 && c.dbl("Longitude") == 0) throw new Fail(INVALID, "Pick the location on the map");
        Rec a = new Rec("Id", next(), "Location", c.str("Location"), "Street", need(c, "Street", "The street"), "BuildingNo", need(c, "BuildingNo", "The building number"),
                "FloorNo", need(c, "FloorNo", "The floor number"), "ApartmentNo", need(c, "ApartmentNo", "The apartment number"),
                "Mobile", need(c, "Mobile", "The mobile number"), "Latitude", c.dbl("Latitude"), "Longitude", c.dbl("Longitude"), "_ClientId", id);
        // The mobile number is checked after the record is built and before it is stored, and it
        // is kept as sent, not normalized.
        validPhone(a.s("Mobile"));
        addresses.add(a);
        c.message = "The address was added";
        return a;
    }

    private Object deleteAddress(Call c) {
        int id = me(c).i("ClientId");
        // Matches both the id and the owner, so another client's address gives the same 105 as a
        // missing one.
        Rec a = find(addresses, x -> x.i("Id") == c.num("Id") && x.i("_ClientId") == id);
        if (a == null) throw new Fail(NOT_FOUND, "Address not found");
        addresses.remove(a);
        c.message = "The address was deleted";
        return null;
    }

    // bookings, money

    static final String[] STATUS = {"", "Upcoming", "Completed", "Cancelled"};

    /**
     * Writes into the stored booking and returns that same object. A missing _Status reads as 0
     * and gives an empty description.
     */
    Rec bookingView(Rec b) { return b.set("BookingStatusDesc", STATUS[b.i("_Status")]); }

    /**
     * Another client's booking is reported as not found, just like a missing one.
     */
    private Rec ownBooking(Call c, int id) {
        int client = me(c).i("ClientId");
        Rec b = find(bookings, x -> x.i("Id") == id && x.i("_ClientId") == client);
        if (b == null) throw new Fail(NOT_FOUND, "Booking not found");
        return b;
    }

    private Object bookingList(Call c) {
        int client = me(c).i("ClientId");
        return all(bookings, b -> b.i("_ClientId") == client).stream().map(this::bookingView).collect(Collectors.toList());
    }

    private Object cancelBooking(Call c) {
        // BookingId is preferred and Id is the fallback.
        Rec b = ownBooking(c, c.num("BookingId") != 0 ? c.num("BookingId") : c.num("Id"));
        // Only _Status 1 can be cancelled, so a second cancel of the same booking fails with 101.
        if (b.i("_Status") != 1) throw new Fail(INVALID, "Only an upcoming booking can be cancelled");
        b.put("_Status", 3);
        // The whole paid amount goes back to the wallet as a credit. Cancelling the seeded
        // upcoming booking adds 140.00, and an unpaid booking adds no wallet entry.
        if (b.d("TotalPayedValue") > 0) walletEntry(b.i("_ClientId"), "Refund of booking " + b.i("Id"), 1, b.d("TotalPayedValue"));
        c.message = "Your booking was cancelled";
        return null;
    }

    private Object reportBooking(Call c) {
        Rec b = ownBooking(c, c.num("BookingId") != 0 ? c.num("BookingId") : c.num("Id"));
        // Reason is used only when Comment is absent; a Comment sent empty stays "" and fails
        // below.
        String text = c.str("Comment") != null ? c.str("Comment") : c.str("Reason");
        if (text == null || text.isEmpty()) throw new Fail(INVALID, "Tell us what went wrong");
        List<String> reports = b.o("_Reports");
        reports.add(text);
        c.message = "Thank you, your report was sent";
        return null;
    }

    private Object unrated(Call c) {
        int client = me(c).i("ClientId");
        // Returns the first completed, unrated booking in list order; with none the answer still
        // has the NotRatedBooking key, set to null.
        Rec b = find(bookings, x -> x.i("_ClientId") == client && x.i("_Status") == 2 && !(Boolean) x.get("_Rated"));
        return new Rec("NotRatedBooking", b == null ? null : bookingView(b));
    }

    private Object rateBooking(Call c) {
        // The request field is RankVaue, spelled as the check below reads it. ownBooking runs
        // me(c), so c.user is set when the review is built.
        Rec b = ownBooking(c, c.num("BookingId"));
        if (b.i("_Status") != 2 || (Boolean) b.get("_Rated")) throw new Fail(INVALID, "This booking cannot be rated");
        double rank = c.dbl("RankVaue");
        // Fractions inside the range pass, so 4.5 is accepted and then counts as 5 in summary.
        if (rank < 1 || rank > 5) throw new Fail(INVALID, "Choose from 1 to 5 stars");
        // RankedAccountSetupId is optional; when sent it must match the booking's provider.
        if (c.num("RankedAccountSetupId") != 0 && c.num("RankedAccountSetupId") != b.i("AccountSetupId")) throw new Fail(INVALID, "This booking is not with that provider");
        b.put("_Rated", true);
        // The new review immediately counts in providerReviews and summary for that provider.
        reviews.add(new Rec("ClientName", c.user.get("Name"), "Comment", c.str("Comment"), "RankValue", rank, "Date", date(System.currentTimeMillis()), "_AccountSetupId", b.get("AccountSetupId"), "_ClientId", b.get("_ClientId")));
        c.message = "Thank you for your rating";
        return null;
    }

    private Object createBooking(Call c) {
        Rec u = me(c);
        Rec p = branch(c.num("AccountSetupId"));
        boolean home = c.num("DoneInHome") == 2;
        List<Rec> items = new ArrayList<>();
        // Services are looked up by their Id; an unknown id stops the whole booking with 105
        // before anything is stored.
        for (JsonObject s : c.list("BookingServices")) items.add(byId(services, "Id", s.get("ServiceId").getAsInt(), "Service"));
        List<Rec> packs = new ArrayList<>();
        if (c.get("PackageIds") != null) c.get("PackageIds").getAsJsonArray().forEach(e -> packs.add(byId(packages, "ID", e.getAsInt(), "Package")));
        // At least one service or one package is needed.
        if (items.isEmpty() && packs.isEmpty()) throw new Fail(INVALID, "Choose at least one service");
        // Each service must belong to the chosen provider and have a positive price in the chosen
        // mode.
        for (Rec s : items) if (s.i("AccountSetupId") != p.i("Id") || (home ? s.d("ExactHomePrice") : s.d("ExactSalonPrice")) <= 0) throw new Fail(INVALID, s.s("Name") + " is not offered here");
        // Compares text with this moment yesterday. A date-only string for today sorts after
        // yesterday's full timestamp and passes. Yesterday's date-only string is a prefix of that
        // timestamp, so it sorts before it and is refused.
        if (need(c, "Date", "The date").compareTo(days(-1)) < 0) throw new Fail(INVALID, "Choose a date in the future");
        need(c, "Time", "The time");
        Rec address = null;
        if (home) {
            // A home booking needs one of the caller's own addresses, chosen by ClientAddressId.
            address = find(addresses, a -> a.i("Id") == c.num("ClientAddressId") && a.i("_ClientId") == u.i("ClientId"));
            if (address == null) throw new Fail(INVALID, "Choose an address for a home service");
        }
        String price = home ? "ExactHomePriceAfterOffer" : "ExactSalonPriceAfterOffer";
        // Sums the after-offer prices for the mode. For example, one salon haircut (250 at 20%
        // off) gives 200.0.
        double net = items.stream().mapToDouble(s -> s.d(price)).sum() + packs.stream().mapToDouble(x -> x.d(price)).sum();
        // Adds the provider's tax and rounds to cents. At 14%, a net of 200 gives 200 × 1.14 =
        // 228.00, the same figure the seeded completed booking holds.
        double total = Math.round(net * (1 + p.d("SalesTaxRate") / 100) * 100) / 100.0;
        double paid = 0;
        // Payments are summed but not compared with the total. The remaining value below is
        // clamped at 0, so overpaying leaves 0 rather than a negative amount.
        for (JsonObject pay : c.list("TransactionsPayments")) paid += pay.get("Amount").getAsDouble();
        int id = next();
        // A ten-character date gets "T00:00:00" appended, so stored booking dates follow the DATE
        // pattern.
        Rec b = new Rec("Id", id, "AccountSetupId", p.get("Id"), "ImagePath", p.get("ProviderMainImage"), "SiteName", p.get("SiteName"),
                "Date", c.str("Date").length() == 10 ? c.str("Date") + "T00:00:00" : c.str("Date"), "Time", c.str("Time"),
                "Address", address == null ? p.get("Address") : address.s("Street") + ", " + address.s("BuildingNo"), "CurrencyName", CURRENCY,
                "BookingStatusDesc", STATUS[1], "HasPromo", 0, "SalesTaxRate", p.i("SalesTaxRate"), "TotalPrice", net, "TotalNetPrice", total,
                "TotalPayedValue", paid, "TotalRemainigValue", Math.max(0, total - paid), "PromoCodeData", null,
                "_ClientId", u.get("ClientId"), "_Status", 1, "_Rated", false, "_Reports", new ArrayList<String>(), "_Items", items);
        bookings.add(b);
        // Counts one sale per service line, which feeds the SortBy 7 ordering in searchServices;
        // packages are not counted.
        items.forEach(s -> s.put("_Sales", s.i("_Sales") + 1));
        List<Rec> bill = lines(items, price);
        bill.addAll(lines(packs, price));
        // A transaction is recorded only when something was paid. Its lines carry pre-tax
        // after-offer prices, while its Amount is the paid sum.
        if (paid > 0) transaction(u.i("ClientId"), "Booking payment", paid, id, p.s("SiteName"), bill);
        c.message = "Your booking is confirmed";
        return bookingView(b);
    }

    /** An invoice: lines are {Name, Price}. */
    Rec transaction(int client, String what, double amount, int bookingId, String site, List<Rec> lines) {
        // InOutFlag is always 0 here. Lines, booking id and site name are kept under '_' keys and
        // come out only through invoice.
        Rec t = new Rec("Id", next(), "CurrencyName", CURRENCY, "TransTypeDesc", what, "TransDate", date(System.currentTimeMillis()), "InOutFlag", 0,
                "Amount", money(amount), "_ClientId", client, "_BookingId", bookingId, "_SiteName", site, "_Lines", lines);
        transactions.add(t);
        return t;
    }

    static List<Rec> lines(List<Rec> items, String price) {
        // One {Name, Price} row per item, with the price read under the given key.
        return items.stream().map(s -> new Rec("Name", s.get("Name"), "Price", s.d(price))).collect(Collectors.toList());
    }

    /**
     * inOut 1 is a credit and 0 a debit; walletHistory adds and subtracts the amounts on that
     * basis.
     */
    void walletEntry(int client, String what, int inOut, double amount) {
        wallet.add(new Rec("Id", next(), "CurrencyName", CURRENCY, "TransTypeDesc", what, "TransDate", date(System.currentTimeMillis()), "InOutFlag", inOut,
                "Amount", money(amount), "_ClientId", client));
    }

    private Object transactionList(Call c) {
        int client = me(c).i("ClientId");
        // Result stays null; the list goes out as the top-level Transactions field, in the order
        // the transactions were recorded.
        c.top.put("Transactions", all(transactions, t -> t.i("_ClientId") == client));
        return null;
    }

    private Object invoice(Call c) {
        int client = me(c).i("ClientId");
        // Matches both the transaction id and the owner.
        Rec t = find(transactions, x -> x.i("Id") == c.num("Id") && x.i("_ClientId") == client);
        if (t == null) throw new Fail(NOT_FOUND, "Invoice not found");
        // Gift-card transactions carry booking id 0, which matches no booking. The invoice then
        // falls back to the stored site name, the transaction date and the Amount parsed back from
        // its money string.
        Rec b = find(bookings, x -> x.i("Id") == t.i("_BookingId"));
        return new Rec("Id", t.get("Id"), "TransDate", t.get("TransDate"), "TransTypeDesc", t.get("TransTypeDesc"), "Amount", t.get("Amount"), "CurrencyName", CURRENCY,
                "Booking", new Rec("Id", t.get("_BookingId"), "SiteName", b == null ? t.get("_SiteName") : b.get("SiteName"), "Date", b == null ? t.get("TransDate") : b.get("Date"),
                        "TotalPrice", b == null ? t.d("Amount") : b.d("TotalPrice"), "Services", t.get("_Lines")));
    }

    /** A gift-card sale: checks card, branch, prices, tax, payments and delivery, then records a purchase and a transaction. */
    private Object cashSale(Call c) {
        // Uses c.user() rather than me(c), so a ClientId in the body is not checked.
        Rec u = c.user();
        // The payment reference must be present; its value is not checked or stored.
        need(c, "ReferenceCode", "The payment reference");
        List<JsonObject> items = c.list("BookingOrTransactionItems"), pays = c.list("TransactionsPayments");
        if (items.isEmpty()) throw new Fail(INVALID, "Nothing to buy");
        int branchId = c.num("BookingOrTransactionAccountSetupId");
        double total = 0;
        List<Rec> bought = new ArrayList<>();
        for (JsonObject it : items) {
            // A missing ItemId becomes 0, which no card has, since card ids come from the sequence
            // above 100.
            int cardId = it.has("ItemId") ? it.get("ItemId").getAsInt() : 0;
            Rec card = find(cards, g -> g.i("Id") == cardId);
            if (card == null) throw new Fail(NOT_FOUND, "Gift card not found");
            // A card whose EndDate already sorts before this moment is refused, the same text
            // comparison giftCards uses.
            if (card.s("EndDate").compareTo(date(System.currentTimeMillis())) < 0) throw new Fail(INVALID, "This gift card has expired");
            // The item's own branch defaults to the request's branch; it must both be among the
            // card's sale accounts and equal the request's branch.
            int itemBranch = it.has("BookingOrTransactionAccountSetupId") ? it.get("BookingOrTransactionAccountSetupId").getAsInt() : branchId;
            Rec account = find(card.o("OffersAccounts"), a -> a.i("BranchId") == itemBranch);
            if (account == null || itemBranch != branchId) throw new Fail(INVALID, "This gift card is not sold at that branch");
            double price = it.has("BookingOrTransactionPrice") ? it.get("BookingOrTransactionPrice").getAsDouble() : 0;
            double line = it.has("BookingOrTransactionTotal") ? it.get("BookingOrTransactionTotal").getAsDouble() : 0;
            int qty = it.has("BookingOrTransactionQuantity") ? it.get("BookingOrTransactionQuantity").getAsInt() : 1;
            // The unit price sent must be within 0.01 of the card's SalesPrice.
            if (Math.abs(price - card.d("SalesPrice")) > 0.01) throw new Fail(INVALID, "The price of the gift card has changed");
            // The line total must equal price × quantity × (1 + tax/100), within 0.05 per unit.
            // Two rose cards at 500 with 14% tax must total 1140.00, give or take 0.10.
            if (qty < 1 || Math.abs(line - price * qty * (1 + account.d("TaxRate") / 100)) > 0.05 * qty) throw new Fail(INVALID, "The total is not right");
            for (String k : new String[]{"DeliveryName", "DeliveryEmail", "DeliveryMobile"}) {
                // Each delivery field must be present, not JSON null, and not blank.
                if (!it.has(k) || it.get(k).isJsonNull() || it.get(k).getAsString().trim().isEmpty()) throw new Fail(INVALID, "Fill in the delivery details");
            }
            // The e-mail needs one @ followed by a dot later on, with no spaces.
            if (!it.get("DeliveryEmail").getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(INVALID, "The delivery e-mail is not valid");
            total += line;
            // One purchase per unit, each with its own id and a random GC- code from 100000 to
            // 999999. Total is the per-unit share of the line, so 1140 over 2 gives "570.00".
            for (int q = 0; q < qty; q++) bought.add(new Rec("ClientGiftCardId", next(), "GiftCardId", card.i("Id"), "GiftCardCode", "GC-" + Integer.toString(100_000 + random.nextInt(900_000)),
                    "Name", card.get("Name"), "SubTotal", money(price), "Discount", money(0), "Total", money(line / qty), "CurrencyName", card.get("CurrencyName"),
                    "GiftCardEndDate", card.get("EndDate"), "DeliveryName", it.get("DeliveryName").getAsString(), "DeliveryEmail", it.get("DeliveryEmail").getAsString(),
                    "DeliveryMobile", it.get("DeliveryMobile").getAsString(), "_ClientId", u.get("ClientId")));
        }
        double paid = 0;
        for (JsonObject p : pays) paid += p.has("Amount") ? p.get("Amount").getAsDouble() : 0;
        // Both the total the client states and the sum of payments must be within 0.05 of the
        // computed total. Purchases are collected first and stored only after this check, so a
        // failure at any item or here stores nothing.
        if (Math.abs(c.dbl("BookingOrTransactionTotalPrice") - total) > 0.05 || Math.abs(paid - total) > 0.05) throw new Fail(INVALID, "The payment does not match the total");
        purchases.addAll(bought);
        // branch(branchId) cannot miss here, because every item already matched a sale account for
        // that branch. Each unit becomes one invoice line, with its total parsed back from the
        // money string.
        transaction(u.i("ClientId"), "Gift card purchase", total, 0, branch(branchId).s("SiteName"),
                bought.stream().map(b -> new Rec("Name", b.get("Name"), "Price", Double.parseDouble(b.s("Total")))).collect(Collectors.toList()));
        c.message = "Your gift card was bought";
        return null;
    }

    private Object walletHistory(Call c) {
        int client = me(c).i("ClientId");
        Map<String, List<Rec>> months = new LinkedHashMap<>();
        // Sorted newest first by date text and grouped by the "yyyy-MM" prefix; the LinkedHashMap
        // keeps the months in that newest-first order.
        all(wallet, w -> w.i("_ClientId") == client).stream().sorted(Comparator.comparing((Rec w) -> w.s("TransDate")).reversed()).forEach(w -> {
            String month = w.s("TransDate").substring(0, 7);
            months.computeIfAbsent(month, k -> new ArrayList<>()).add(w);
        });
        List<Rec> out = new ArrayList<>();
        months.forEach((m, list) -> {
            // The month key plus "-01" forms a yyyy-MM-dd date, as java.sql.Date.valueOf requires,
            // and is shown as the year followed by the English month name.
            String title = new SimpleDateFormat("yyyy MMMM", Locale.US).format(java.sql.Date.valueOf(m + "-01"));
            out.add(new Rec("Month", title, "Transactions", list));
        });
        // Credits add and debits subtract across all of the client's entries. The seeded user has
        // 100 + 150 − 80 = 170.00.
        double balance = wallet.stream().filter(w -> w.i("_ClientId") == client).mapToDouble(w -> (w.i("InOutFlag") == 1 ? 1 : -1) * w.d("Amount")).sum();
        c.top.put("Balance", Math.round(balance * 100) / 100.0);
        c.top.put("CurrencyName", CURRENCY);
        return out;
    }

    // seed

    private Rec addService(int provider, int category, String name, double salon, double home, int offerId, double off, int sales) {
        // The service id is taken from the sequence, which also drives the booking length below:
        // 30 + 15 × (id % 4) gives 30, 45, 60 or 75 minutes.
        int id = next();
        // k is the share left after the discount: 20% off gives 0.8, so salon 250 becomes 200.0
        // and home 350 becomes 280.0; both are rounded to cents. MinDeposit is 20% of the full
        // salon price, rounded to a whole number.
        double k = 1 - off / 100;
        Rec s = new Rec("Id", id, "Name", name, "Description", name + " by our trained staff.", "AccountSetupId", provider, "DoneInHome", 0,
                "IsFavorite", false, "BookingMinutes", String.valueOf(30 + 15 * (id % 4)), "MinDeposit", Math.round(salon * 0.2),
                "ExactSalonPrice", salon, "ExactSalonPriceAfterOffer", Math.round(salon * k * 100) / 100.0, "ExactHomePrice", home,
                "ExactHomePriceAfterOffer", Math.round(home * k * 100) / 100.0, "OfferSettingsID", off > 0 ? offerId : 0, "Image", img("service-" + id),
                "HasOffer", off > 0, "CurrencyName", CURRENCY,
                "ServiceImages", Arrays.asList(new Rec("MainFlag", true, "ImagePath", img("service-" + id)), new Rec("MainFlag", false, "ImagePath", img("service-" + id + "-b"))),
                "_CategoryId", category, "_Sales", sales);
        services.add(s);
        return s;
    }

    /**
     * Package rows always show the service's full salon price, whatever mode the package is booked
     * in.
     */
    static Rec packItem(Rec s) {
        return new Rec("Id", s.get("Id"), "Name", s.get("Name"), "BookingMinutes", s.get("BookingMinutes"), "Price", s.get("ExactSalonPrice"));
    }

    /**
     * Order matters: branches must exist before gift cards, whose sale accounts call branch(), and
     * services must exist before packages and ads refer to them.
     */
    private void seed() {
        String[] typeNames = {"Beauty salons", "Spas", "Barbers"};
        // Types carry a String Id and an int DbId; branches take their _BusinessTypeId from DbId.
        for (int i = 1; i <= typeNames.length; i++) types.add(new Rec("Id", String.valueOf(i), "DbId", i, "Name", typeNames[i - 1], "Image", img("type-" + i)));
        String[] cats = {"Hair", "Nails", "Make-up", "Massage", "Facial", "Beard"};
        for (int i = 1; i <= cats.length; i++) categories.add(new Rec("Id", i, "Name", cats[i - 1]));
        // Columns are branch id, business-type position (1-based), company id, site name, address,
        // latitude and longitude.
        Object[][] provs = {
                {1, 1, 10, "Rose Beauty Salon", "12 Tahrir St, Cairo", 30.0444, 31.2357},
                {2, 2, 20, "Blue Lotus Spa", "5 Corniche Rd, Giza", 30.0131, 31.2089},
                {3, 3, 30, "Classic Barber", "40 Nile St, Maadi", 29.9602, 31.2569},
                {4, 1, 10, "Rose Beauty Salon - Zamalek", "8 Brazil St, Zamalek", 30.0609, 31.2197}};
        // Branch 3 has online payment off and closes later than the others. Every branch works the
        // same six days and charges 14% tax.
        for (Object[] p : provs) {
            int id = (Integer) p[0];
            branches.add(new Rec("Id", id, "CompanyId", p[2], "SiteName", p[3], "Address", p[4], "ProviderMainImage", img("provider-" + id),
                    "Latitude", p[5], "Longitude", p[6], "IsFavorite", false, "DefaultCurrency", new Rec("Name", CURRENCY),
                    "Features", Arrays.asList(new Rec("Name", "Parking", "Image", img("feature-parking")), new Rec("Name", "Wi-Fi", "Image", img("feature-wifi")),
                            new Rec("Name", "Card payment", "Image", img("feature-card"))),
                    "AccountImages", Arrays.asList(new Rec("MainFlag", true, "ImagePath", img("provider-" + id)), new Rec("MainFlag", false, "ImagePath", img("provider-" + id + "-b")),
                            new Rec("MainFlag", false, "ImagePath", img("provider-" + id + "-c"))),
                    "PriceIncludeTax", false, "SalesTaxRate", 14.0, "NoOfDigitsToRound", 2, "AcceptPaymentOnline", id == 3 ? 0 : 1,
                    "MinAcceptedOrderValue", 100.0, "_BusinessTypeId", types.get(((Integer) p[1]) - 1).i("DbId"),
                    "WorkingTimes", Arrays.stream(new String[]{"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday"})
                            .map(d -> new Rec("DayName", d, "FromTime", "10:00", "ToTime", id == 3 ? "23:00" : "21:00")).collect(Collectors.toList())));
        }
        // offers: Id 1..4 (kept apart from the other ids by the sequence starting at 100)
        offers.add(new Rec("Id", 1, "Name", "Spring hair offer", "DoneInHome", 0, "ImagePath", img("offer-1"), "_AccountSetupId", 1));
        // Offer 2 is the only home offer (DoneInHome 2), so it appears only in branch 2's home
        // menu.
        offers.add(new Rec("Id", 2, "Name", "Relax at home", "DoneInHome", 2, "ImagePath", img("offer-2"), "_AccountSetupId", 2));
        offers.add(new Rec("Id", 3, "Name", "Sharp look", "DoneInHome", 0, "ImagePath", img("offer-3"), "_AccountSetupId", 3));
        // Arguments are provider, category, name, salon price, home price, offer id, discount
        // percent and past sales. A home price of 0 keeps the service out of home menus, and a
        // discount of 0 leaves it outside its offer.
        Rec haircut = addService(1, 1, "Haircut and styling", 250, 350, 1, 20, 42);
        addService(1, 1, "Hair colouring", 600, 0, 1, 0, 18);
        Rec manicure = addService(1, 2, "Manicure", 150, 200, 1, 10, 35);
        addService(1, 2, "Pedicure", 180, 230, 1, 0, 22);
        addService(1, 3, "Evening make-up", 500, 650, 1, 0, 12);
        Rec massage = addService(2, 4, "Swedish massage", 700, 900, 2, 15, 30);
        addService(2, 4, "Hot stone massage", 850, 0, 2, 0, 9);
        addService(2, 5, "Deep cleansing facial", 450, 550, 2, 0, 16);
        Rec cut = addService(3, 1, "Men's haircut", 120, 0, 3, 25, 50);
        addService(3, 6, "Beard trim", 80, 0, 3, 0, 27);
        addService(4, 1, "Blow dry", 200, 0, 1, 0, 8);
        addService(4, 2, "Gel nails", 300, 0, 1, 0, 11);
        // Package ids come from the shared sequence and are stored under the key ID, which
        // createBooking looks up.
        int pack = next();
        packages.add(new Rec("ID", pack, "Name", "Bridal package", "Description", "Hair styling, make-up and nails for the big day.", "BookingMinutes", "180",
                "MinDeposit", 300.0, "ExactSalonPrice", 1500.0, "ExactSalonPriceAfterOffer", 1250.0, "ExactHomePrice", 1900.0, "ExactHomePriceAfterOffer", 1650.0,
                "ImagesList", Arrays.asList(img("package-" + pack), img("package-" + pack + "-b")),
                "Services", Arrays.asList(packItem(haircut), packItem(manicure)), "_AccountSetupId", 1));
        // A home price of 0 keeps this package out of home menus, and an unchanged after-offer
        // price keeps it out of homeOffers.
        int spaPack = next();
        packages.add(new Rec("ID", spaPack, "Name", "Spa day", "Description", "Massage and facial.", "BookingMinutes", "120",
                "MinDeposit", 200.0, "ExactSalonPrice", 1100.0, "ExactSalonPriceAfterOffer", 1100.0, "ExactHomePrice", 0.0, "ExactHomePriceAfterOffer", 0.0,
                "ImagesList", Arrays.asList(img("package-" + spaPack)), "Services", Arrays.asList(packItem(massage)),
                "_AccountSetupId", 2));
        // Columns are provider id, reviewer name, comment and stars. The seeded reviews carry
        // _ClientId 0, so they belong to no account.
        String[][] revs = {{"1", "Mona", "Lovely staff and a great haircut.", "5"}, {"1", "Heba", "Good, but I waited a little.", "4"},
                {"2", "Nour", "Very relaxing.", "5"}, {"3", "Omar", "Quick and neat.", "4"}};
        for (String[] r : revs) reviews.add(new Rec("ClientName", r[1], "Comment", r[2], "RankValue", Double.parseDouble(r[3]), "Date", days(-20), "_AccountSetupId", Integer.parseInt(r[0]), "_ClientId", 0));

        // RelatedItemId points to different kinds of items depending on AdType: a provider, a
        // service or a package.
        ads.add(new Rec("AdID", 1, "AdType", 1, "RelatedItemId", 1, "AccountSetupId", 1, "DoneInHome", 0, "Link", null, "PromoCode", null, "ImagePath", img("ad-1"), "_Popup", false));
        ads.add(new Rec("AdID", 2, "AdType", 2, "RelatedItemId", massage.get("Id"), "AccountSetupId", 2, "DoneInHome", 0, "Link", null, "PromoCode", null, "ImagePath", img("ad-2"), "_Popup", false));
        ads.add(new Rec("AdID", 3, "AdType", 7, "RelatedItemId", 3, "AccountSetupId", 3, "DoneInHome", 0, "Link", null, "PromoCode", null, "ImagePath", img("ad-3"), "_Popup", false));
        ads.add(new Rec("AdID", 4, "AdType", 9, "RelatedItemId", 0, "AccountSetupId", 0, "DoneInHome", 0, "Link", null, "PromoCode", "GLOW10", "ImagePath", img("ad-4"), "_Popup", false));
        ads.add(new Rec("AdID", 5, "AdType", 4, "RelatedItemId", 0, "AccountSetupId", 0, "DoneInHome", 0, "Link", "https://example.com/offers", "PromoCode", null, "ImagePath", img("ad-5"), "_Popup", false));
        // The only popup ad; _BusinessTypeId 0 lets popupAd return it for every business type.
        ads.add(new Rec("AdID", 6, "AdType", 6, "RelatedItemId", pack, "AccountSetupId", 1, "DoneInHome", 0, "Link", null, "PromoCode", null, "ImagePath", img("ad-6"), "_Popup", true, "_BusinessTypeId", 0));
        ads.add(new Rec("AdID", 7, "AdType", 10, "RelatedItemId", 0, "AccountSetupId", 0, "DoneInHome", 0, "Link", null, "PromoCode", null, "ImagePath", img("ad-7"), "_Popup", false));
        // Every ad starts with both counters at 0, which popupAd and adAction then increment.
        ads.forEach(a -> a.set("_Clicks", 0, "_Shown", 0));

        // Keys are the Type values that the about route accepts; the texts are HTML.
        about.put("Covid19", "<h3>Your safety</h3><p>Our partners clean tools after every client and staff wear masks.</p>");
        about.put("AboutUs", "<p>Book beauty and wellness providers near you, at the salon or at home.</p>");
        about.put("Terms", "<p>Bookings can be cancelled until they start. Gift cards are valid until their end date.</p>");
        about.put("Privacy", "<p>We keep your phone number and bookings to serve you, and share them only with the providers you book.</p>");

        // Columns are card name, sales price and the branches that sell it; the first card is sold
        // at branches 1 and 4.
        Object[][] giftCards = {{"Rose gift card", 500.0, new int[]{1, 4}}, {"Spa gift card", 1000.0, new int[]{2}}, {"Barber gift card", 200.0, new int[]{3}}};
        for (Object[] g : giftCards) {
            int id = next();
            List<Rec> accounts = new ArrayList<>();
            // Each sale account takes its own id from the sequence after the card's own id, and
            // carries the 14% tax that cashSale checks totals against.
            for (int b : (int[]) g[2]) accounts.add(new Rec("Id", next(), "BranchId", b, "BranchName", branch(b).get("SiteName"), "TaxRate", 14.0));
            // The card Id is stored as a String; Rec.i parses it back wherever ids are compared.
            cards.add(new Rec("Id", String.valueOf(id), "Name", g[0], "ImagePath", img("card-" + id), "SalesPrice", g[1], "CurrencyId", 1, "CurrencyName", CURRENCY,
                    "StartDate", days(-30), "EndDate", days(365), "OffersAccounts", accounts));
        }

        countries.add(new Rec("Id", 1938, "Name", "Egypt", "FieldOneValue", "EG", "FieldTwoValue", "+20"));
        countries.add(new Rec("Id", 1939, "Name", "Saudi Arabia", "FieldOneValue", "SA", "FieldTwoValue", "+966"));
        String[][] cityNames = {{"1938", "1044", "Cairo"}, {"1938", "1045", "Giza"}, {"1938", "1046", "Alexandria"}, {"1939", "2001", "Riyadh"}, {"1939", "2002", "Jeddah"}};
        // Cities keep their country under the hidden _CountryId, which the cities route matches as
        // text.
        for (String[] c : cityNames) cities.add(new Rec("Id", Integer.parseInt(c[1]), "Name", c[2], "_CountryId", Integer.parseInt(c[0])));

        // the seeded user: a phone number, a completed booking not yet rated, an upcoming one, a purchase, transactions, wallet
        Rec u = newUser("01012345678", "+20", "Sara", "Ahmed", "sara", "1994-05-12");
        // Overrides the ids newUser took from the sequence; that sequence value is simply left
        // unused. The password lets this user sign in through signIn as well as by code.
        u.set("UserId", 1, "ClientId", 1, "ImagePath", img("user-1"), "_Password", "secret1");
        u.<Set<Integer>>o("_FavProviders").add(2);
        u.<Set<Integer>>o("_FavServices").add(cut.i("Id"));
        u.<Set<Integer>>o("_FavServices").add(massage.i("Id"));
        int client = u.i("ClientId");
        // The seeded address belongs to client 1, so the seeded user can make home bookings
        // without adding one.
        addresses.add(new Rec("Id", next(), "Location", "Home", "Street", "15 Gamal Abdel Nasser St", "BuildingNo", "15", "FloorNo", "3", "ApartmentNo", "7",
                "Mobile", "01012345678", "Latitude", 30.05, "Longitude", 31.24, "_ClientId", client));
        // A completed, unrated booking (_Status 2), so unrated and providerReviews offer it for
        // rating. Its 200.0 net is the discounted haircut, and 228.0 is that amount with 14% tax.
        Rec done = new Rec("Id", next(), "AccountSetupId", 1, "ImagePath", img("provider-1"), "SiteName", "Rose Beauty Salon", "Date", days(-10).substring(0, 10) + "T00:00:00",
                "Time", "14:30:00", "Address", "12 Tahrir St, Cairo", "CurrencyName", CURRENCY, "BookingStatusDesc", STATUS[2], "HasPromo", 0, "SalesTaxRate", 14,
                "TotalPrice", 200.0, "TotalNetPrice", 228.0, "TotalPayedValue", 228.0, "TotalRemainigValue", 0.0, "PromoCodeData", null,
                "_ClientId", client, "_Status", 2, "_Rated", false, "_Reports", new ArrayList<String>(), "_Items", Arrays.asList(haircut));
        // An upcoming booking (_Status 1) with a deposit paid; the remaining value is the total
        // minus the deposit, 678.3 − 140.0 = 538.3. Cancelling it refunds the 140.0 to the wallet.
        Rec soon = new Rec("Id", next(), "AccountSetupId", 2, "ImagePath", img("provider-2"), "SiteName", "Blue Lotus Spa", "Date", days(3).substring(0, 10) + "T00:00:00",
                "Time", "11:00:00", "Address", "5 Corniche Rd, Giza", "CurrencyName", CURRENCY, "BookingStatusDesc", STATUS[1], "HasPromo", 1, "SalesTaxRate", 14,
                "TotalPrice", 700.0, "TotalNetPrice", 678.3, "TotalPayedValue", 140.0, "TotalRemainigValue", 538.3,
                "PromoCodeData", new Rec("Promocode", "GLOW10", "Value", 70.0, "PercentageDiscountValue", 10.0),
                "_ClientId", client, "_Status", 1, "_Rated", false, "_Reports", new ArrayList<String>(), "_Items", Arrays.asList(massage));
        bookings.add(done);
        bookings.add(soon);
        // TransDate is moved into the past after creation, because transaction always stamps the
        // current moment.
        transaction(client, "Booking payment", 228.0, done.i("Id"), done.s("SiteName"), lines(done.o("_Items"), "ExactSalonPriceAfterOffer")).put("TransDate", days(-10));
        transaction(client, "Booking deposit", 140.0, soon.i("Id"), soon.s("SiteName"), lines(soon.o("_Items"), "ExactSalonPriceAfterOffer")).put("TransDate", days(-1));
        Rec card = cards.get(0);
        // The seeded purchase shows 500.00 before tax and 570.00 with 14%, matching the gift-card
        // transaction below.
        purchases.add(new Rec("ClientGiftCardId", next(), "GiftCardId", card.i("Id"), "GiftCardCode", "GC-" + (100_000 + random.nextInt(900_000)), "Name", card.get("Name"),
                "SubTotal", money(500), "Discount", money(0), "Total", money(570), "CurrencyName", CURRENCY, "GiftCardEndDate", card.get("EndDate"),
                "DeliveryName", "Laila Ahmed", "DeliveryEmail", "laila@example.com", "DeliveryMobile", "01098765432", "_ClientId", client));
        transaction(client, "Gift card purchase", 570.0, 0, "Rose Beauty Salon", Arrays.asList(new Rec("Name", card.get("Name"), "Price", 570.0))).put("TransDate", days(-5));
        // Each wallet entry's date is pushed back after it is created, giving three different
        // months at most and a balance of 170.00.
        walletEntry(client, "Welcome credit", 1, 100);
        wallet.get(wallet.size() - 1).put("TransDate", days(-40));
        walletEntry(client, "Refund of a cancelled booking", 1, 150);
        wallet.get(wallet.size() - 1).put("TransDate", days(-12));
        walletEntry(client, "Paid towards a booking", 0, 80);
        wallet.get(wallet.size() - 1).put("TransDate", days(-10));
        // The notification's Id is the completed booking's id, and it belongs to client 1, so
        // notifications/list returns it only to that user.
        notifications.add(new Rec("Title", "Rate your visit", "Body", "How was Rose Beauty Salon?", "NotificationType", 1, "Id", done.get("Id"),
                "ProviderID", 1, "DoneInHome", 0, "Url", null, "BusinessTypeName", "Beauty salons", "Image", img("provider-1"), "_ClientId", client));
    }
}
