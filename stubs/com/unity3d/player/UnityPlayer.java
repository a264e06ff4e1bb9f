/*
 * Stand-in for Unity's UnityPlayer (the engine can't run here): UnitySendMessage prints the scene
 * object, method and message that the game would receive.
 */
package com.unity3d.player;

public class UnityPlayer {
    public static void UnitySendMessage(String object, String method, String message) {
        System.out.println("UnitySendMessage(" + object + ", " + method + ", " + message + ")");
    }
}
