/*
 * Holds a TLS user name and password pair, set in the constructor and read back through two
 * getters.
 */
package com.cydenia.vuesdk.internal;

/** Used to keep track of TLS credentials
 **/
public class TLSCredentials {

    public String mUserName;
    public String mPassword;

    public TLSCredentials(String userName, String password) {
        mUserName = userName;
        mPassword = password;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getUserName() {
        return mUserName;
    }
}
