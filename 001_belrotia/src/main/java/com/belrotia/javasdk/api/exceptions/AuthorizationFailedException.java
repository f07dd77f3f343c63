package com.belrotia.javasdk.api.exceptions;

/**
 * The server refused the user, the session, the auth token or the client.
 */
public class AuthorizationFailedException extends SdkException {

    private static final long serialVersionUID = 1L;

    public enum AuthorizationFailedType {
        INVALID_CREDENTIALS, INVALID_CREDENTIALS_AND_AUTOMATIC_USER_REGISTRATION_DISABLED, UNKNOWN_USER, UNKNOWN_AUTHTOKEN,
        EXPIRED_PASSWORD, INVALID_SESSION, INVALID_SIGNATURE, INSUFFICIENT_PRIVILEGES, LICENSING_EXCEPTION
    }

    private final boolean userCredentialRelated;
    private final AuthorizationFailedType authorizationFailedType;

    /**
     * The credential flag is set independently of the type. Neither is derived from the other.
     */
    public AuthorizationFailedException(final String message, final boolean userCredentialRelated,
            final AuthorizationFailedType authorizationFailedType) {
        super(message);
        this.userCredentialRelated = userCredentialRelated;
        this.authorizationFailedType = authorizationFailedType;
    }

    public AuthorizationFailedException(final String message, final Throwable cause, final boolean userCredentialRelated,
            final AuthorizationFailedType authorizationFailedType) {
        super(message, cause);
        this.userCredentialRelated = userCredentialRelated;
        this.authorizationFailedType = authorizationFailedType;
    }

    /** True when the user has to correct the user name or password. */
    public boolean isUserCredentialRelated() {
        return userCredentialRelated;
    }

    /**
     * Can be null, because the constructors do not check it.
     */
    public AuthorizationFailedType getAuthorizationFailedType() {
        return authorizationFailedType;
    }

    /** True when the stored auth token is no longer accepted, so that a new one has to be obtained. */
    public boolean isAuthTokenInvalid() {
        // Besides an unknown token, an expired password or an unknown user also makes the stored
        // token unusable. INVALID_SESSION and all other types give false.
        return authorizationFailedType == AuthorizationFailedType.UNKNOWN_AUTHTOKEN
                || authorizationFailedType == AuthorizationFailedType.EXPIRED_PASSWORD
                || authorizationFailedType == AuthorizationFailedType.UNKNOWN_USER;
    }
}
