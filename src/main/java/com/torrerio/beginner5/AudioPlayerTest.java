/*
 * Plays an MP3 bundled in the app's assets. onCreate inflates the layout, opens the asset through
 * the AssetManager as a file descriptor, hands that descriptor to the AudioView and then starts
 * playback.
 */
package com.torrerio.beginner5;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.keenfin.audioview.AudioView;

import java.io.IOException;

public class AudioPlayerTest extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player_test);

        AudioView audioView = findViewById(R.id.audioView);


        //Construct the data source
        Uri.parse("asset:///eday_english_unit01_02.mp3");

        AssetManager am = getResources().getAssets();

        AssetFileDescriptor afd = null;
        try {
            afd = am.openFd("eday_english_unit01_02");
        } catch (IOException e) {
            e.printStackTrace();
            // If the asset cannot be opened there is no descriptor to pass on, so onCreate returns
            // before the view is given a source or started.
            return;
        }

        try {
            audioView.setDataSource(afd.getFileDescriptor());
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        audioView.start();
    }
}
