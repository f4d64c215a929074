/*
 * Wraps the UPnP actions a renderer offers in plain calls that report success or a single value.
 * Each call looks up its action afresh through action, which also sets InstanceID, so no state is
 * kept between calls and one instance can serve any device. Queries share query: it posts the
 * action and reads one output argument, giving null on any failure. Setters return what
 * postControlAction reports.
 */
package com.selrelio.player.cyberlink;

import com.selrelio.player.cyberlink.inter.IController;

import org.cybergarage.upnp.Action;
import org.cybergarage.upnp.AllowedValueRange;
import org.cybergarage.upnp.Device;
import org.cybergarage.upnp.Service;
import org.cybergarage.upnp.StateVariable;

/**
 * Drives a media renderer through its AVTransport and RenderingControl services, always on
 * instance 0 and, for sound, the Master channel. Each call is a network round trip, so callers keep
 * it off the main thread. A getter answers null (or -1) when the action fails.
 */
public class DeviceController implements IController {
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    @Override
    public String getPositionInfo(Device dev) {
        return query(dev, AV_TRANSPORT, "GetPositionInfo", "RelTime");
    }

    @Override
    public String getMediaDuration(Device dev) {
        return query(dev, AV_TRANSPORT, "GetMediaInfo", "MediaDuration");
    }

    @Override
    public String getTransportState(Device dev) {
        return query(dev, AV_TRANSPORT, "GetTransportInfo", "CurrentTransportState");
    }

    @Override
    public boolean setMute(Device dev, String mute) {
        Action action = action(dev, RENDERING_CONTROL, "SetMute");
        if (action == null) return false;
        action.setArgumentValue("Channel", "Master");
        action.setArgumentValue("DesiredMute", mute);
        return action.postControlAction();
    }

    @Override
    public String getMute(Device dev) {
        return query(dev, RENDERING_CONTROL, "GetMute", "CurrentMute");
    }

    @Override
    public boolean setVolume(Device dev, int volume) {
        Action action = action(dev, RENDERING_CONTROL, "SetVolume");
        if (action == null) return false;
        action.setArgumentValue("Channel", "Master");
        action.setArgumentValue("DesiredVolume", volume);
        return action.postControlAction();
    }

    @Override
    public int getMinVolumeValue(Device dev) {
        AllowedValueRange range = volumeRange(dev);
        // When the device declares no range for Volume, the range falls back to 0 to 100;
        // otherwise both bounds arrive as strings and are parsed.
        return range == null ? 0 : Integer.parseInt(range.getMinimum());
    }

    @Override
    public int getMaxVolumeValue(Device dev) {
        AllowedValueRange range = volumeRange(dev);
        return range == null ? 100 : Integer.parseInt(range.getMaximum());
    }

    @Override
    public int getVolume(Device dev) {
        String volume = query(dev, RENDERING_CONTROL, "GetVolume", "CurrentVolume");
        // -1 marks a failed query; ControlActivity subtracts its minimum from whatever comes back.
        return volume == null ? -1 : Integer.parseInt(volume);
    }

    @Override
    public boolean pause(Device dev) {
        Action action = action(dev, AV_TRANSPORT, "Pause");
        return action != null && action.postControlAction();
    }

    /** Hands the link to the renderer, then starts it. */
    @Override
    public boolean play(Device dev, String url) {
        Action setUri = action(dev, AV_TRANSPORT, "SetAVTransportURI");
        if (setUri == null) return false;
        setUri.setArgumentValue("CurrentURI", url);
        // The metadata is sent empty, so the renderer gets only the URI.
        setUri.setArgumentValue("CurrentURIMetaData", "");
        // && short-circuits, so Play is sent only after the renderer accepts the URI, and a false
        // from either step makes the whole call false.
        return setUri.postControlAction() && start(dev);
    }

    /** Resumes from the given position (HH:MM:SS). */
    @Override
    public boolean resume(Device dev, String time) {
        // A failed seek, as on a renderer that has no media, skips Play and returns false.
        return seek(dev, time) && start(dev);
    }

    @Override
    public boolean seek(Device dev, String time) {
        Action action = action(dev, AV_TRANSPORT, "Seek");
        if (action == null) return false;
        // REL_TIME makes Target a time counted from the start of the track, in the form that
        // time() in ControlActivity builds.
        action.setArgumentValue("Unit", "REL_TIME");
        action.setArgumentValue("Target", time);
        return action.postControlAction();
    }

    @Override
    public boolean stop(Device dev) {
        Action action = action(dev, AV_TRANSPORT, "Stop");
        return action != null && action.postControlAction();
    }

    private boolean start(Device dev) {
        Action action = action(dev, AV_TRANSPORT, "Play");
        if (action == null) return false;
        // A speed of "1" asks for normal playback.
        action.setArgumentValue("Speed", "1");
        return action.postControlAction();
    }

    private AllowedValueRange volumeRange(Device dev) {
        Service service = dev.getService(RENDERING_CONTROL);
        StateVariable volume = service == null ? null : service.getStateVariable("Volume");
        return volume == null ? null : volume.getAllowedValueRange();
    }

    /** The action on instance 0, or null when the device lacks the service or the action. */
    private Action action(Device dev, String serviceType, String name) {
        Service service = dev.getService(serviceType);
        Action action = service == null ? null : service.getAction(name);
        // Every action here works on instance 0; it is set before the caller adds its own
        // arguments.
        if (action != null) action.setArgumentValue("InstanceID", "0");
        return action;
    }

    private String query(Device dev, String serviceType, String name, String result) {
        Action action = action(dev, serviceType, name);
        // The output argument is read only after a successful post; any failure gives null.
        return action != null && action.postControlAction() ? action.getArgumentValue(result) : null;
    }
}
