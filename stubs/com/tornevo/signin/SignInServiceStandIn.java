/*
 * Stand-in for the Google and Facebook sign-in services, which are not rebuilt here. It answers
 * as a user who cancelled the sign-in, unless a test's own call hands it the account to answer
 * with.
 */
package com.tornevo.signin;

public final class SignInServiceStandIn {

    /** The account a sign-in service answers with. */
    public static final class Account {
        public final String uid;
        public final String name;
        public final String email;

        public Account(String uid, String name, String email) {
            this.uid = uid;
            this.name = name;
            this.email = email;
        }
    }

    private static Account account;

    private SignInServiceStandIn() {
    }

    /** For tests only: the account that the next sign-ins answer with (null: cancelled). */
    public static void setAccount(Account signedIn) {
        account = signedIn;
    }

    /** Signs in with the named service; null when the user cancelled. */
    public static Account signIn(String service) {
        // The service name is ignored, so Google and Facebook give the same account, at once and
        // with no sign-in screen.
        return account;
    }
}
