/*
 * Stand-in for the Belrotia checking server (no real server can be had here).
 * The SOAP user service (v4).
 */
package com.belrotia.stubs.server;

import com.belrotia.services.v4.user.ExpiredPasswordInAuthTokenFault_Exception;
import com.belrotia.services.v4.user.IUserService;
import com.belrotia.services.v4.user.NoSuchAuthTokenFault;
import com.belrotia.services.v4.user.NoSuchAuthTokenFault_Exception;
import com.belrotia.services.v4.user.NoSuchUserInAuthTokenFault_Exception;
import com.belrotia.services.v4.user.StoreUserPropertiesRequest;
import com.belrotia.services.v4.user.UserProperties;
import com.belrotia.services.v4.user.UserPropertiesResult;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;

/**
 * The user service: user properties kept per account, and privileges.
 */
@WebService(endpointInterface = "com.belrotia.services.v4.user.IUserService", serviceName = "UserService", portName = "UserPort",
    targetNamespace = "http://belrotia.com/")
public class UserServiceImpl implements IUserService {

    private final Backend backend;

    UserServiceImpl(Backend backend) {
        this.backend = backend;
    }

    private String user(String authToken) throws NoSuchAuthTokenFault_Exception {
        try {
            return backend.user(authToken);
        } catch (Backend.Fault e) {
            throw new NoSuchAuthTokenFault_Exception(e.getMessage(), new NoSuchAuthTokenFault());
        }
    }

    @Override
    public boolean hasNamedPrivilege(String authToken, String privilegeName) throws ExpiredPasswordInAuthTokenFault_Exception,
        NoSuchAuthTokenFault_Exception, NoSuchUserInAuthTokenFault_Exception {
        user(authToken);
        return Backend.PRIVILEGES.contains(privilegeName);
    }

    @Override
    public void storeUserProperties(String authToken, StoreUserPropertiesRequest request) throws ExpiredPasswordInAuthTokenFault_Exception,
        NoSuchAuthTokenFault_Exception, NoSuchUserInAuthTokenFault_Exception {
        List<String> keys = request.getUserProperties().getUserPropertyKeys().getUserPropertyKey();
        List<String> values = request.getUserProperties().getUserPropertyValues().getUserPropertyValue();
        Map<String, String> properties = new LinkedHashMap<>();
        for (int i = 0; i < keys.size(); i++) {
            properties.put(keys.get(i), values.get(i));
        }
        backend.storeUserProperties(user(authToken), properties);
    }

    @Override
    public List<String> getGrantedPrivileges(String authToken) throws ExpiredPasswordInAuthTokenFault_Exception, NoSuchAuthTokenFault_Exception,
        NoSuchUserInAuthTokenFault_Exception {
        user(authToken);
        return Backend.PRIVILEGES;
    }

    @Override
    public String getUserProperty(String authToken, String propertyName) throws ExpiredPasswordInAuthTokenFault_Exception,
        NoSuchAuthTokenFault_Exception, NoSuchUserInAuthTokenFault_Exception {
        return backend.userProperties(user(authToken)).get(propertyName);
    }

    @Override
    public List<String> getAllAvailablePrivileges(String authToken) throws ExpiredPasswordInAuthTokenFault_Exception,
        NoSuchAuthTokenFault_Exception, NoSuchUserInAuthTokenFault_Exception {
        user(authToken);
        return Backend.PRIVILEGES;
    }

    @Override
    public UserPropertiesResult getUserProperties(String authToken) throws ExpiredPasswordInAuthTokenFault_Exception,
        NoSuchAuthTokenFault_Exception, NoSuchUserInAuthTokenFault_Exception {
        UserProperties properties = new UserProperties();
        properties.setUserPropertyKeys(new UserProperties.UserPropertyKeys());
        properties.setUserPropertyValues(new UserProperties.UserPropertyValues());
        for (Map.Entry<String, String> property : backend.userProperties(user(authToken)).entrySet()) {
            properties.getUserPropertyKeys().getUserPropertyKey().add(property.getKey());
            properties.getUserPropertyValues().getUserPropertyValue().add(property.getValue());
        }
        UserPropertiesResult result = new UserPropertiesResult();
        result.setUserProperties(properties);
        return result;
    }
}
