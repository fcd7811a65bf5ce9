// Stand-in for firebase-iid's InstanceIdResult (the real library needs Google Play services and
// Firebase's servers to issue an id): the id and token a FirebaseInstanceId stand-in gave out.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getId();

    String getToken();
}
