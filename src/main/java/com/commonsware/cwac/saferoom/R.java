package com.commonsware.cwac.saferoom;

public final class R {
  public static final class string {
    public static final int library_android_database_sqlcipher_author=0x7f120241;
    public static final int library_android_database_sqlcipher_authorWebsite=0x7f120242;
    public static final int library_android_database_sqlcipher_isOpenSource=0x7f120243;
    public static final int library_android_database_sqlcipher_libraryDescription=0x7f120244;
    public static final int library_android_database_sqlcipher_libraryName=0x7f120245;
    public static final int library_android_database_sqlcipher_libraryVersion=0x7f120246;
    public static final int library_android_database_sqlcipher_libraryWebsite=0x7f120247;
    public static final int library_android_database_sqlcipher_licenseLink=0x7f120248;
    public static final int library_android_database_sqlcipher_repositoryLink=0x7f120249;
  }
}
