// Stand-in for cwac SafeRoom (com.commonsware.cwac:saferoom, not served on Maven Central):
// SafeHelperFactory. SQLCipher's native code cannot load here, so the database is opened through
// the framework's SQLite (FrameworkSQLiteOpenHelperFactory) and the passphrase is not applied.
package com.commonsware.cwac.saferoom;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {

    private final SupportSQLiteOpenHelper.Factory framework = new FrameworkSQLiteOpenHelperFactory();

    public SafeHelperFactory(char[] passphrase) {
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}
