/*
 * Declares remote control of a cybergarage UPnP Device, passed to every method: transport calls
 * (play with a URL, pause, resume, seek, stop), position, duration and state queries, and volume
 * and mute get and set.
 */
package com.selrelio.player.cyberlink.inter;

import org.cybergarage.upnp.Device;

public interface IController {

    String getPositionInfo(Device dev);

    String getMediaDuration(Device dev);

    String getTransportState(Device dev);

    boolean setMute(Device dev, String mute);

    String getMute(Device dev);

    boolean setVolume(Device dev, int volume);

    int getMinVolumeValue(Device dev);

    int getMaxVolumeValue(Device dev);

    int getVolume(Device dev);

    boolean pause(Device dev);

    boolean play(Device dev, String url);

    boolean resume(Device dev, String time);

    boolean seek(Device dev, String time);

    boolean stop(Device dev);

}
