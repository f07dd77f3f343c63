/*
 * Creates immutable User objects, all of one private class. Every factory method goes through
 * UserImpl's constructor, which rejects a null name or password, so newUser stores an empty
 * password instead of null. Users made here compare by name and password.
 */
package com.belrotia.javasdk.api.server;

import java.util.Objects;

/**
 * Creates {@link User}s.
 */
public final class Users {

    /**
     * One shared anonymous user, created when the class loads and returned by every anonymousUser
     * call.
     */
    private static final User ANONYMOUS = new UserImpl("", "");

    private Users() {
    }

    /** The user with an empty name, used where no user is set. */
    public static User anonymousUser() {
        return ANONYMOUS;
    }

    public static User newUser(final String username) {
        return new UserImpl(username, "");
    }

    public static User newUserWithPassword(final String username, final String password) {
        return new UserImpl(username, password);
    }

    /**
     * Makes a separate UserImpl from any User; a null user, or a null name or password from it,
     * throws NullPointerException.
     */
    public static User clone(final User user) {
        return new UserImpl(user.getUsername(), user.getPassword());
    }

    private static final class UserImpl implements User {
        private final String username;
        private final String password;

        UserImpl(final String username, final String password) {
            if (username == null || password == null) {
                throw new NullPointerException("username and password should not be null");
            }
            this.username = username;
            this.password = password;
        }

        @Override
        public String getUsername() {
            return username;
        }

        @Override
        public String getPassword() {
            return password;
        }

        @Override
        public int hashCode() {
            return Objects.hash(username, password);
        }

        @Override
        public boolean equals(final Object obj) {
            if (this == obj) {
                return true;
            }
            // Only UserImpl instances can be equal, so another User implementation with the same
            // name and password is not equal to one made here.
            if (!(obj instanceof UserImpl)) {
                return false;
            }
            final UserImpl other = (UserImpl) obj;
            return username.equals(other.username) && password.equals(other.password);
        }

        @Override
        public String toString() {
            // Prints asterisks for the password so logging a user does not reveal it.
            return "User [username=" + username + ", password=******]";
        }
    }
}
