/*
 * Shares a link, with optional text, through the system share chooser. Builder collects optional
 * pieces: the path, numeric ids, a filter, a title, an image, a description and a country code.
 * share() then assembles them into one Uri and a plain-text message, and starts the chooser from
 * the stored activity. Nothing is sent until share() runs. Every piece left unset is simply left
 * out of the link or the text.
 */
package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evrivo.relaxGate.R;

/**
 * Shares a link to a page of the app (the app itself, a provider, or a provider's service or
 * package) with its title and description, through the system chooser. The link is made on the
 * API host: base/countryCode/path/providerId/itemId?filterBy=..&image=..
 */
public class ShareHelper {

    public static class Builder {
        private final Activity activity;
        /**
         * Defaults to empty so share() can strip slashes without a null check. setPath must not be
         * given null, because replaceAll would then throw.
         */
        private String path = "";
        /**
         * The boxed Integer fields use null to mean "not set", so that segment or query parameter
         * is skipped.
         */
        private Integer providerId;
        private Integer itemId;
        private Integer filterBy;
        private String title;
        private String image;
        private String description;
        private String countryCode;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setProviderId(int providerId) {
            this.providerId = providerId;
            return this;
        }

        public Builder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder setFilterBy(int filterBy) {
            this.filterBy = filterBy;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setImage(String image) {
            this.image = image;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public void share() {
            // The system property api.baseUrl, when present, overrides the base URL from the
            // string resource.
            Uri.Builder link = Uri.parse(System.getProperty("api.baseUrl", activity.getString(R.string.api_base_url))).buildUpon();
            if (countryCode != null) link.appendPath(countryCode.toLowerCase());
            // Trailing slashes are stripped so no empty segment sits before the ids, and
            // appendEncodedPath keeps inner slashes as segment breaks. For example, country "EG",
            // path "services//", provider 12, item 5 and filterBy 2 give
            // base/eg/services/12/5?filterBy=2.
            link.appendEncodedPath(path.replaceAll("/+$", ""));
            if (providerId != null) link.appendPath(String.valueOf(providerId));
            if (itemId != null) link.appendPath(String.valueOf(itemId));
            if (filterBy != null) link.appendQueryParameter("filterBy", String.valueOf(filterBy));
            if (image != null) link.appendQueryParameter("image", image);
            // The message has the title line, then the description line, then the link. Any null
            // part is skipped along with its newline.
            StringBuilder text = new StringBuilder();
            if (title != null) text.append(title).append('\n');
            if (description != null) text.append(description).append('\n');
            text.append(link.build());
            // The title serves as both the subject extra and the chooser heading. It may be null,
            // in which case both are sent as null.
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text.toString());
            activity.startActivity(Intent.createChooser(send, title));
        }
    }
}
