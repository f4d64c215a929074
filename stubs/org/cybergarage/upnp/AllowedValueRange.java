// Stand-in for CyberLink UPnP's allowed value range (see ControlPoint.java).
package org.cybergarage.upnp;

public class AllowedValueRange {
    private final String minimum;
    private final String maximum;

    AllowedValueRange(String minimum, String maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public String getMinimum() {
        return minimum;
    }

    public String getMaximum() {
        return maximum;
    }
}
