// Stand-in for the audio view: plays a data source through a framework MediaPlayer.
package com.keenfin.audioview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileDescriptor;
import java.io.IOException;

public class AudioView extends View {
    public MediaPlayer player;

    public AudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Prepares a new player on the file. */
    public void setDataSource(FileDescriptor fd) throws IOException {
        player = new MediaPlayer();
        player.setDataSource(fd);
        player.prepare();
    }

    public void start() {
        player.start();
    }

    public MediaPlayer getPlayer() {
        return player;
    }
}
