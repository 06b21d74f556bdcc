package cwc.musicoco;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A show's song list: one row per entry, in list order, with its name, its singer and the
 * controls that play it, stop it and open its lyrics.
 */
public class CustomMusicAdapter extends ArrayAdapter<Music> {

    // Shared by every screen's list, so that starting a song stops the one that plays anywhere.
    private static MediaPlayer player;
    private final int layout;

    public CustomMusicAdapter(Context context, int layout, ArrayList<Music> arrayList) {
        super(context, layout, arrayList);
        this.layout = layout;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layout, parent, false);
        final Music music = getItem(position);
        ((TextView) row.findViewById(R.id.name)).setText(music.getName());
        ((TextView) row.findViewById(R.id.singer)).setText(music.getSinger());
        row.findViewById(R.id.play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(music.getMp3());
            }
        });
        row.findViewById(R.id.stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
            }
        });
        row.findViewById(R.id.lyrics).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lyrics(music.getTxt());
            }
        });
        return row;
    }

    // Streams the link: it starts once the player has prepared it.
    private static void play(String mp3) {
        stop();
        player = new MediaPlayer();
        try {
            player.setDataSource(mp3);
        } catch (IOException e) {
            stop();
            return;
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.prepareAsync();
    }

    // Releasing the player stops its song; with nothing playing this does nothing.
    private static void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void lyrics(String txt) {
        if (txt.isEmpty()) {
            Toast.makeText(getContext(), R.string.no_lyrics, Toast.LENGTH_SHORT).show();
            return;
        }
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(txt)));
    }
}
