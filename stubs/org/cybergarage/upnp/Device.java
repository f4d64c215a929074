// Stand-in for CyberLink UPnP's device (org.cybergarage.upnp), which Maven Central does not serve;
// the DLNA issue completes it.
package org.cybergarage.upnp;

public class Device {
}
