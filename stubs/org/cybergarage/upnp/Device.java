// Stand-in for CyberLink UPnP's device (see ControlPoint.java): what a device description at its
// LOCATION says, with its services.
package org.cybergarage.upnp;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Device {
    private final String friendlyName;
    private final String udn;
    private final List<Service> services = new ArrayList<>();

    private Device(String location, Element device) {
        friendlyName = Xml.text(device, "friendlyName");
        udn = Xml.text(device, "UDN");
        // Every service element below the first device lands in this one list, including those of
        // embedded devices, whereas CyberLink gives each embedded device its own Device with its
        // own services.
        NodeList list = device.getElementsByTagNameNS("*", "service");
        for (int i = 0; i < list.getLength(); i++) {
            services.add(new Service(location, (Element) list.item(i)));
        }
    }

    static Device load(String location) throws Exception {
        Element root = Xml.parse(new URL(location).openStream());
        return new Device(location, (Element) root.getElementsByTagNameNS("*", "device").item(0));
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getUDN() {
        return udn;
    }

    /** The service of that type, or null when the device has none. */
    public Service getService(String serviceType) {
        for (Service service : services) {
            if (service.getServiceType().equals(serviceType)) return service;
        }
        return null;
    }
}
