// Stand-in for CyberLink UPnP's device list (see ControlPoint.java).
package org.cybergarage.upnp;

import java.util.Vector;

public class DeviceList extends Vector<Device> {
}
