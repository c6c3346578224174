/*
 * Declares one method that takes a FirebaseMessaging and injects its members.
 */
package ixvatro.data.webservice.firebase;

public interface FirebaseMessaging_GeneratedInjector {
  void injectFirebaseMessaging(FirebaseMessaging firebaseMessaging);
}
