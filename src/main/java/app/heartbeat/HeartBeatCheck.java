/*
 * Contract for turning a heartbeat tag into an int code; HeartBeatController returns values from 1
 * to 4.
 */
package app.heartbeat;

public interface HeartBeatCheck {
    int getHeartBeatCode(String heartBeatTag);
}
