package locale;

import android.app.Application;
import android.content.Context;

import java.io.IOException;

import app.assets.AssetCopier;

/**
 * Locale holder of the other-apps module: languageCode picks the database column and localeTag is
 * the device locale. loadStrings copies one of the module's asset databases into place.
 */
public class LocaleApp extends Application {
    public String languageCode;
    public String localeTag;

    public static void loadStrings(String name, Context context) throws IOException {
        AssetCopier.copyDatabase(context, name);
    }
}
