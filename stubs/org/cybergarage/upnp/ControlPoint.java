// Stand-in for CyberLink UPnP's control point (org.cybergarage.upnp), which Maven Central does not
// serve: a small working replacement of the members the DLNA code calls. search() sends an SSDP
// M-SEARCH to the search address, a setting (system property upnp.search.address, by default the
// SSDP multicast group); each answer's LOCATION is fetched and parsed into a Device.
package org.cybergarage.upnp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.cybergarage.upnp.device.DeviceChangeListener;

public class ControlPoint {
    public static final String SEARCH_ADDRESS_PROPERTY = "upnp.search.address";
    private static final String MULTICAST_GROUP = "239.255.255.250:1900";

    private final DeviceList deviceList = new DeviceList();
    private final List<DeviceChangeListener> listeners = new ArrayList<>();
    private DatagramSocket socket;

    public void addDeviceChangeListener(DeviceChangeListener listener) {
        listeners.add(listener);
    }

    /** Opens the socket that sends searches and receives their answers. */
    public boolean start() {
        try {
            socket = new DatagramSocket();
        } catch (Exception e) {
            return false;
        }
        Thread receiver = new Thread(this::receive, "ssdp-receiver");
        receiver.setDaemon(true);
        receiver.start();
        return true;
    }

    public void stop() {
        if (socket != null) socket.close();
    }

    public boolean search(String target) {
        String address = System.getProperty(SEARCH_ADDRESS_PROPERTY, MULTICAST_GROUP);
        int colon = address.lastIndexOf(':');
        byte[] message = ("M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\n"
                + "MX: 3\r\nST: " + target + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        try {
            socket.send(new DatagramPacket(message, message.length, new InetSocketAddress(
                    address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)))));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public DeviceList getDeviceList() {
        synchronized (deviceList) {
            return (DeviceList) deviceList.clone();
        }
    }

    private void receive() {
        byte[] buffer = new byte[4096];
        while (!socket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                socket.receive(packet);
                String location = null;
                for (String line : new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8).split("\r\n")) {
                    if (line.toUpperCase(Locale.ROOT).startsWith("LOCATION:")) location = line.substring(9).trim();
                }
                if (location != null) add(Device.load(location));
            } catch (Exception e) {
                // A closed socket ends the loop; an answer that cannot be read is skipped.
            }
        }
    }

    /**
     * Devices are never removed here, whereas CyberLink drops expired ones and calls
     * deviceRemoved.
     */
    private void add(Device device) {
        synchronized (deviceList) {
            for (Object known : deviceList) {
                if (((Device) known).getUDN().equals(device.getUDN())) return;
            }
            deviceList.add(device);
        }
        for (DeviceChangeListener listener : listeners) listener.deviceAdded(device);
    }
}
