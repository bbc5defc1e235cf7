/*
 * Holds the details for one login target as a serializable value: a host address, a user name, a
 * port and an optional proxy address. The no-argument constructor gives empty strings, port 50804
 * and no proxy, and setters can change any field later.
 */
package main;

import java.io.Serializable;

public class LoginAddress implements Serializable {
    /**
     * A fixed id lets Java serialization keep reading saved instances after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = -7810909500017065003L;
    String ipAddress = "";
    String userName = "";
    int ipPort = 50804;
    /**
     * Stays null unless the four-argument constructor or setProxyAddress sets it.
     */
    String proxyAddress = null;

    public LoginAddress() {
        super();
        ipAddress = "";
        userName = "";
        ipPort = 50804;
        proxyAddress = null;
    }

    public LoginAddress(final String ipAddress, final String userName, final int ipPort) {
        super();
        this.ipAddress = ipAddress;
        this.userName = userName;
        this.ipPort = ipPort;
        this.proxyAddress = null;
    }

    public LoginAddress(final String ipAddress, final String userName, final int ipPort,
                        final String proxyAddress) {
        super();
        this.ipAddress = ipAddress;
        this.userName = userName;
        this.ipPort = ipPort;
        this.proxyAddress = proxyAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public int getIpPort() {
        return ipPort;
    }

    public void setIpPort(final int ipPort) {
        this.ipPort = ipPort;
    }

    public String getProxyAddress() {
        return proxyAddress;
    }

    public void setProxyAddress(final String proxyAddress) {
        this.proxyAddress = proxyAddress;
    }

    /**
     * Gives only the host address, so user, port and proxy never appear in the text form.
     */
    @Override
    public String toString() {
        return ipAddress;
    }

}
