// Plain stand-in for a DLNA media renderer (a TV or speaker on the network), run on this machine's
// loopback: it answers SSDP searches, serves its description and keeps the AVTransport and
// RenderingControl state that actions set, printing each action. It plays nothing, so it reports
// the same duration, DURATION, for every link, and a position that runs while it is PLAYING.
// Start it by hand, after a build, with: java -cp target/classes renderer.StandInRenderer [PORT]
package renderer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StandInRenderer {
    public static final String DURATION = "00:30:00";
    public static final int MIN_VOLUME = 0;
    public static final int MAX_VOLUME = 100;
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";
    private static final String DEVICE_TYPE = "urn:schemas-upnp-org:device:MediaRenderer:1";
    private static final String UDN = "uuid:5a1e7d00-0000-4000-8000-00000000dd1a";
    private static final Pattern ARGUMENT = Pattern.compile("<([A-Za-z]+)>([^<]*)</\\1>");

    private final DatagramSocket ssdp;
    private final HttpServer http;
    public volatile String uri = "";
    public volatile String transportState = "NO_MEDIA_PRESENT";
    public volatile int volume = 20;
    public volatile boolean mute;
    private long positionMillis;
    private long playingSince;

    public StandInRenderer(int ssdpPort) throws IOException {
        // The socket is a plain unicast one on loopback and never joins the SSDP multicast group,
        // so only searches sent straight to this port reach it; unlike real UPnP devices, it also
        // never sends NOTIFY advertisements.
        ssdp = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), ssdpPort));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws Exception {
        StandInRenderer renderer = new StandInRenderer(args.length > 0 ? Integer.parseInt(args[0]) : 1900);
        renderer.start();
        System.out.println("Stand-in renderer: point upnp.search.address at " + renderer.searchAddress());
        Thread.currentThread().join();
    }

    /** What the app's upnp.search.address setting must name to find this renderer. */
    public String searchAddress() {
        return "127.0.0.1:" + ssdp.getLocalPort();
    }

    public void start() {
        http.start();
        Thread answering = new Thread(this::answerSearches, "stand-in-renderer-ssdp");
        answering.setDaemon(true);
        answering.start();
    }

    public void stop() {
        ssdp.close();
        http.stop(0);
    }

    public synchronized long positionSeconds() {
        long now = System.currentTimeMillis();
        return (positionMillis + (transportState.equals("PLAYING") ? now - playingSince : 0)) / 1000;
    }

    private void answerSearches() {
        byte[] buffer = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                ssdp.receive(packet);
                String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                Matcher st = Pattern.compile("(?im)^ST:\\s*(\\S+)").matcher(search);
                if (!search.startsWith("M-SEARCH") || !st.find()) continue;
                String target = st.group(1);
                if (!target.equals("ssdp:all") && !target.equals("upnp:rootdevice") && !target.equals(DEVICE_TYPE)) continue;
                System.out.println("search " + target + " from " + packet.getSocketAddress());
                // It answers at once with a single response and no SERVER header, without the
                // random delay up to MX that UPnP asks for; even for ssdp:all it sends one
                // response, where a real device sends one per device and per service.
                byte[] answer = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nST: " + target
                        + "\r\nUSN: " + UDN + "::" + target + "\r\nLOCATION: http://127.0.0.1:"
                        + http.getAddress().getPort() + "/description.xml\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
            } catch (IOException e) {
                // Closed: the loop ends.
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String body;
        if (path.equals("/description.xml")) {
            // The description leaves out specVersion, manufacturer and modelName, which UPnP
            // requires in a device description.
            body = "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                    + "<deviceType>" + DEVICE_TYPE + "</deviceType><friendlyName>Stand-in Renderer</friendlyName>"
                    + "<UDN>" + UDN + "</UDN><serviceList>" + service(AV_TRANSPORT, "AVTransport")
                    + service(RENDERING_CONTROL, "RenderingControl") + "</serviceList></device></root>";
        } else if (path.equals("/AVTransport.xml")) {
            body = scpd("", "SetAVTransportURI", "Play", "Pause", "Stop", "Seek", "GetPositionInfo",
                    "GetMediaInfo", "GetTransportInfo");
        } else if (path.equals("/RenderingControl.xml")) {
            body = scpd("<stateVariable sendEvents=\"no\"><name>Volume</name><dataType>ui2</dataType>"
                    + "<allowedValueRange><minimum>" + MIN_VOLUME + "</minimum><maximum>" + MAX_VOLUME
                    + "</maximum><step>1</step></allowedValueRange></stateVariable>",
                    "SetVolume", "GetVolume", "SetMute", "GetMute");
        } else {
            // A GENA SUBSCRIBE to an eventSubURL lands here too: with no SOAPACTION header the
            // name becomes "null" and it gets the 500 fault, where a real renderer would return a
            // SID.
            String soapAction = String.valueOf(exchange.getRequestHeaders().getFirst("SOAPACTION")).replace("\"", "");
            String type = soapAction.substring(0, Math.max(soapAction.indexOf('#'), 0));
            String name = soapAction.substring(soapAction.indexOf('#') + 1);
            Map<String, String> in = new LinkedHashMap<>();
            Matcher argument = ARGUMENT.matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            while (argument.find()) {
                in.put(argument.group(1), argument.group(2).replace("&lt;", "<").replace("&gt;", ">")
                        .replace("&quot;", "\"").replace("&amp;", "&"));
            }
            System.out.println("action " + name + " " + in);
            String out = act(name, in);
            if (out == null) {
                status = 500;
                // The fault has no detail with a UPnPError errorCode, which UPnP control faults
                // carry.
                body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                        + "<s:Body><s:Fault><faultstring>UPnPError</faultstring></s:Fault></s:Body></s:Envelope>";
                System.out.println("action " + name + " failed");
            } else {
                body = "<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                        + "<s:Body><u:" + name + "Response xmlns:u=\"" + type + "\">" + out + "</u:" + name
                        + "Response></s:Body></s:Envelope>";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=\"utf-8\"");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /** Applies the action to the state; its out arguments as XML, or null for a UPnP error. */
    private synchronized String act(String name, Map<String, String> in) {
        long now = System.currentTimeMillis();
        switch (name) {
            case "SetAVTransportURI":
                uri = in.getOrDefault("CurrentURI", "");
                transportState = "STOPPED";
                positionMillis = 0;
                return "";
            case "Play":
                if (uri.isEmpty()) return null;
                if (!transportState.equals("PLAYING")) playingSince = now;
                transportState = "PLAYING";
                return "";
            case "Pause":
                if (!transportState.equals("PLAYING")) return null;
                positionMillis += now - playingSince;
                transportState = "PAUSED_PLAYBACK";
                return "";
            case "Stop":
                transportState = uri.isEmpty() ? "NO_MEDIA_PRESENT" : "STOPPED";
                positionMillis = 0;
                return "";
            case "Seek":
                // Unit and InstanceID are ignored, and Target is read only as three whole-number
                // fields.
                String[] time = in.getOrDefault("Target", "").split(":");
                if (uri.isEmpty() || time.length != 3) return null;
                positionMillis = 1000L * (Long.parseLong(time[0]) * 3600 + Long.parseLong(time[1]) * 60 + Long.parseLong(time[2]));
                playingSince = now;
                return "";
            case "GetPositionInfo":
                long s = positionSeconds();
                String rel = String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
                // TrackMetaData, RelCount and AbsCount are left out, although AVTransport defines
                // them as out arguments of GetPositionInfo.
                return "<Track>1</Track><TrackDuration>" + DURATION + "</TrackDuration><TrackURI>" + xml(uri)
                        + "</TrackURI><RelTime>" + rel + "</RelTime><AbsTime>" + rel + "</AbsTime>";
            case "GetMediaInfo":
                return "<NrTracks>1</NrTracks><MediaDuration>" + DURATION + "</MediaDuration><CurrentURI>" + xml(uri) + "</CurrentURI>";
            case "GetTransportInfo":
                return "<CurrentTransportState>" + transportState + "</CurrentTransportState>"
                        + "<CurrentTransportStatus>OK</CurrentTransportStatus><CurrentSpeed>1</CurrentSpeed>";
            case "SetVolume":
                int desired = Integer.parseInt(in.getOrDefault("DesiredVolume", "-1"));
                if (desired < MIN_VOLUME || desired > MAX_VOLUME) return null;
                volume = desired;
                return "";
            case "GetVolume":
                return "<CurrentVolume>" + volume + "</CurrentVolume>";
            case "SetMute":
                String desiredMute = in.getOrDefault("DesiredMute", "");
                mute = desiredMute.equals("1") || desiredMute.equalsIgnoreCase("true");
                return "";
            case "GetMute":
                return "<CurrentMute>" + (mute ? 1 : 0) + "</CurrentMute>";
            default:
                return null;
        }
    }

    private static String service(String type, String name) {
        return "<service><serviceType>" + type + "</serviceType><serviceId>urn:upnp-org:serviceId:" + name
                + "</serviceId><SCPDURL>/" + name + ".xml</SCPDURL><controlURL>/" + name + "/control</controlURL>"
                + "<eventSubURL>/" + name + "/event</eventSubURL></service>";
    }

    private static String scpd(String stateVariables, String... actions) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?><scpd xmlns=\"urn:schemas-upnp-org:service-1-0\"><actionList>");
        for (String action : actions) xml.append("<action><name>").append(action).append("</name></action>");
        return xml.append("</actionList><serviceStateTable>").append(stateVariables).append("</serviceStateTable></scpd>").toString();
    }

    private static String xml(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
