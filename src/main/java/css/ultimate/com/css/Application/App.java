package css.ultimate.com.css.Application;

import android.app.Application;

import io.realm.Realm;

/**
 * The application class the manifest names. Realm is set up here because every BaseActivity opens the local
 * database in its constructor, before any activity callback runs.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
