// Stand-in for ZeRXconf (com.github.Ennova-IT:ZeRXconf, not served on Maven Central):
// NetworkServiceDiscoveryInfo, one service found on the local network, with its TXT attributes.
package it.ennova.zerxconf.model;

import java.util.Collections;
import java.util.Map;

public class NetworkServiceDiscoveryInfo {

    private final String serviceName;
    private final String serviceLayer;
    private final Map<String, byte[]> attributes;

    public NetworkServiceDiscoveryInfo(String serviceName, String serviceLayer, Map<String, byte[]> attributes) {
        this.serviceName = serviceName;
        this.serviceLayer = serviceLayer;
        this.attributes = Collections.unmodifiableMap(attributes);
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceLayer() {
        return serviceLayer;
    }

    public Map<String, byte[]> getAttributes() {
        return attributes;
    }
}
