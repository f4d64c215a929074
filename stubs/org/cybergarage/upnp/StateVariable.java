// Stand-in for CyberLink UPnP's state variable (see ControlPoint.java), as its service's SCPD
// declares it.
package org.cybergarage.upnp;

import org.w3c.dom.Element;

public class StateVariable {
    private final String name;
    private final AllowedValueRange range;

    StateVariable(Element variable) {
        name = Xml.text(variable, "name");
        // Only minimum and maximum are kept, and the range's step is dropped.
        range = variable.getElementsByTagNameNS("*", "allowedValueRange").getLength() == 0 ? null
                : new AllowedValueRange(Xml.text(variable, "minimum"), Xml.text(variable, "maximum"));
    }

    public String getName() {
        return name;
    }

    /** The range the SCPD allows, or null when it gives none. */
    public AllowedValueRange getAllowedValueRange() {
        return range;
    }
}
