/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * The SOAP core service (v3).
 */
package com.belrotia.stubs.server;

import com.belrotia.services.v3.core.BroadcastMessagesResult;
import com.belrotia.services.v3.core.CannotCreateUserFault;
import com.belrotia.services.v3.core.CannotCreateUserFault_Exception;
import com.belrotia.services.v3.core.ExpiredPasswordInAuthTokenFault_Exception;
import com.belrotia.services.v3.core.ICoreService;
import com.belrotia.services.v3.core.Importance;
import com.belrotia.services.v3.core.InsufficientPrivilegesFault_Exception;
import com.belrotia.services.v3.core.InvalidCredentialsFault;
import com.belrotia.services.v3.core.InvalidCredentialsFault_Exception;
import com.belrotia.services.v3.core.InvalidSessionFault;
import com.belrotia.services.v3.core.InvalidSessionFault_Exception;
import com.belrotia.services.v3.core.InvalidSignatureFault;
import com.belrotia.services.v3.core.InvalidSignatureFault_Exception;
import com.belrotia.services.v3.core.InvalidUsernameFault_Exception;
import com.belrotia.services.v3.core.LicensingFault_Exception;
import com.belrotia.services.v3.core.Message;
import com.belrotia.services.v3.core.NoSuchAuthTokenFault;
import com.belrotia.services.v3.core.NoSuchAuthTokenFault_Exception;
import com.belrotia.services.v3.core.NoSuchUserInAuthTokenFault_Exception;
import com.belrotia.services.v3.core.RequestSessionRequest;
import com.belrotia.services.v3.core.ServerSideClientPropertiesResult;
import com.belrotia.services.v3.core.ServerVersionResult;

import java.util.Map;
import java.util.UUID;

import javax.jws.WebService;

/**
 * The core service: login, sessions, server version, client properties and broadcast messages.
 */
@WebService(endpointInterface = "com.belrotia.services.v3.core.ICoreService", serviceName = "CoreService", portName = "CorePort",
    targetNamespace = "http://belrotia.com/")
public class CoreServiceImpl implements ICoreService {

    private final Backend backend;

    CoreServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public String requestSession(String authToken, RequestSessionRequest request) throws ExpiredPasswordInAuthTokenFault_Exception,
        InsufficientPrivilegesFault_Exception, InvalidSignatureFault_Exception, LicensingFault_Exception, NoSuchAuthTokenFault_Exception,
        NoSuchUserInAuthTokenFault_Exception {
        try {
            return backend.requestSession(authToken, request.getClientSignature(),
                request.getClientInfo() == null ? null : request.getClientInfo().getClientHostname(),
                request.getClientInfo() == null ? null : request.getClientInfo().getVersion());
        } catch (Backend.Fault e) {
            if (e.kind == Backend.Kind.InvalidSignatureFault) {
                throw new InvalidSignatureFault_Exception(e.getMessage(), new InvalidSignatureFault());
            }
            throw new NoSuchAuthTokenFault_Exception(e.getMessage(), new NoSuchAuthTokenFault());
        }
    }

    @Override
    public void createUser(String username, String password, String passwordEncryptionScheme) throws CannotCreateUserFault_Exception,
        InvalidUsernameFault_Exception {
        try {
            backend.createUser(username, password);
        } catch (Backend.Fault e) {
            throw new CannotCreateUserFault_Exception(e.getMessage(), new CannotCreateUserFault());
        }
    }

    @Override
    public BroadcastMessagesResult getBroadcastMessages(String sessionId, long lastRequestTimeInMilliseconds) throws InvalidSessionFault_Exception {
        try {
            backend.sessionUser(sessionId);
        } catch (Backend.Fault e) {
            throw new InvalidSessionFault_Exception(e.getMessage(), new InvalidSessionFault());
        }
        BroadcastMessagesResult result = new BroadcastMessagesResult();
        result.setRequestTimeInMilliseconds(System.currentTimeMillis());
        result.setBroadcastMessages(new BroadcastMessagesResult.BroadcastMessages());
        for (String[] line : backend.messagesSince(lastRequestTimeInMilliseconds)) {
            Message message = new Message();
            message.setImportance(Importance.valueOf(line[0]));
            message.setTitle(line[1]);
            message.setBody(line[2]);
            result.getBroadcastMessages().getBroadcastMessage().add(message);
        }
        return result;
    }

    @Override
    public ServerSideClientPropertiesResult getServerSideClientProperties() {
        ServerSideClientPropertiesResult result = new ServerSideClientPropertiesResult();
        result.setClientPropertyKeys(new ServerSideClientPropertiesResult.ClientPropertyKeys());
        result.setClientPropertyValues(new ServerSideClientPropertiesResult.ClientPropertyValues());
        for (Map.Entry<String, String> property : backend.clientProperties().entrySet()) {
            result.getClientPropertyKeys().getClientPropertyKey().add(property.getKey());
            result.getClientPropertyValues().getClientPropertyValue().add(property.getValue());
        }
        return result;
    }

    @Override
    public ServerVersionResult getServerVersion() {
        ServerVersionResult result = new ServerVersionResult();
        result.setVersion(backend.version);
        result.setBuildNumber("1");
        result.setBuildDate("");
        result.setLicensedModules(new ServerVersionResult.LicensedModules());
        return result;
    }

    @Override
    public String getServerId() {
        return backend.serverId;
    }

    @Override
    public String getAuthToken(String username, String encryptedOrPlaintextPassword) throws InvalidCredentialsFault_Exception {
        try {
            return backend.authToken(username, encryptedOrPlaintextPassword);
        } catch (Backend.Fault e) {
            throw new InvalidCredentialsFault_Exception(e.getMessage(), new InvalidCredentialsFault());
        }
    }

    @Override
    public String getSignatureChallenge(String authToken) throws ExpiredPasswordInAuthTokenFault_Exception, NoSuchAuthTokenFault_Exception,
        NoSuchUserInAuthTokenFault_Exception {
        try {
            backend.user(authToken);
        } catch (Backend.Fault e) {
            throw new NoSuchAuthTokenFault_Exception(e.getMessage(), new NoSuchAuthTokenFault());
        }
        return UUID.randomUUID().toString();
    }

    @Override
    public void releaseSession(String sessionId) {
        backend.releaseSession(sessionId);
    }

    @Override
    public boolean isUserSelfRegistrationEnabled() {
        return true;
    }

    @Override
    public long ping() {
        return backend.uptime();
    }
}
