/*
 * Static helpers that apply display-cutout layout modes to window layout parameters, and read a
 * cutout's safe bottom inset or the music stream's minimum volume from platform objects.
 */
package sms.app.messages.app.message.box.message.me.display;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class DisplayUtils {

    public static void readSafeInsetBottom(DisplayCutout dis) {
        dis.getSafeInsetBottom();
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams attrs) {
        // Short-edges mode lets the window draw into the cutout area along the short edges of the
        // screen.
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setCutoutMode(WindowManager.LayoutParams attrs, int dis) {
        // Stores any int as the mode as-is, with no range check.
        attrs.layoutInDisplayCutoutMode = dis;
    }

    public static int getMinMusicVolume(AudioManager audio_manger) {
        return audio_manger.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }

}
