/*
 * Stand-in for CyberGarage UPnP's ControlPoint (not served): the app only keeps one in its
 * Application (set/get); no member of it is called.
 */
package org.cybergarage.upnp;

/**
 * Empty, unlike CyberGarage's ControlPoint.
 */
public class ControlPoint {
}
