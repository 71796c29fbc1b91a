// Stand-in for a member of the minified firebase installations library that no served release
// has. Its work can't be had here, so d() does nothing but let the task run.
package com.google.firebase.installations;

public class FirebaseInstallations {
    public static void d(FirebaseInstallations installations) {
    }
}
