// Stand-in for CyberLink UPnP's service (see ControlPoint.java): its actions and state variables
// come from its SCPD, fetched the first time they are asked for.
package org.cybergarage.upnp;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class Service {
    private final String serviceType;
    private final URL scpdUrl;
    private final URL controlUrl;
    private final List<String> actionNames = new ArrayList<>();
    private final List<StateVariable> stateVariables = new ArrayList<>();
    private boolean described;

    Service(String location, Element service) {
        serviceType = Xml.text(service, "serviceType");
        try {
            // SCPDURL and controlURL are resolved against LOCATION only, so a URLBase in the
            // description is ignored here, although UPnP 1.0 says URLBase takes precedence.
            scpdUrl = new URL(new URL(location), Xml.text(service, "SCPDURL"));
            controlUrl = new URL(new URL(location), Xml.text(service, "controlURL"));
        } catch (java.net.MalformedURLException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public String getServiceType() {
        return serviceType;
    }

    URL getControlURL() {
        return controlUrl;
    }

    /** The action of that name, or null when the service has none (or its SCPD cannot be read). */
    public Action getAction(String name) {
        return describe() && actionNames.contains(name) ? new Action(this, name) : null;
    }

    /** The state variable of that name, or null when the service has none. */
    public StateVariable getStateVariable(String name) {
        if (!describe()) return null;
        for (StateVariable variable : stateVariables) {
            if (variable.getName().equals(name)) return variable;
        }
        return null;
    }

    private synchronized boolean describe() {
        if (described) return true;
        try {
            Element scpd = Xml.parse(scpdUrl.openStream());
            NodeList actions = scpd.getElementsByTagNameNS("*", "action");
            for (int i = 0; i < actions.getLength(); i++) {
                actionNames.add(Xml.text((Element) actions.item(i), "name"));
            }
            NodeList variables = scpd.getElementsByTagNameNS("*", "stateVariable");
            for (int i = 0; i < variables.getLength(); i++) {
                stateVariables.add(new StateVariable((Element) variables.item(i)));
            }
            described = true;
        } catch (Exception e) {
            described = false;
        }
        return described;
    }
}
