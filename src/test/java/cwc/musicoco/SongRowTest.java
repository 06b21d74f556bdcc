/*
 * Robolectric tests of the song row controls on MeteorGarden2018's list. Setup registers each
 * song's mp3 with ShadowMediaPlayer and records every MediaPlayer as it is created, so player(n)
 * is the n-th player made. Each tap binds a fresh row, clicks one control, then idles the main
 * looper so that the asynchronous prepare and its start have run before anything is asserted.
 */
package cwc.musicoco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A song row's play, stop and lyrics controls, on MeteorGarden2018's list. */
@RunWith(RobolectricTestRunner.class)
public class SongRowTest {

    private MeteorGarden2018 screen;
    private ListView songList;
    /**
     * CustomMusicAdapter makes a new MediaPlayer before setting its source, so each play tap adds
     * one entry here, even when the source fails.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void openScreen() {
        Start.installPicasso();
        screen = ShowScreenTest.open(MeteorGarden2018.class);
        songList = screen.findViewById(R.id.songList);
        for (int i = 0; i < songList.getCount(); i++) {
            // Each source gets a 60000 ms duration and a preparation delay of 0, so prepareAsync
            // completes on the next idle.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song(i).getMp3()), new MediaInfo(60000, 0));
        }
        // The listener must be set before any tap so that no player goes unrecorded.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    private Music song(int row) {
        return (Music) songList.getItemAtPosition(row);
    }

    private void tap(int row, int control) {
        songList.getAdapter().getView(row, null, songList).findViewById(control).performClick();
        // Without this idle, onPrepared would not have run and the player would not yet be
        // STARTED.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ShadowMediaPlayer player(int n) {
        return shadowOf(players.get(n));
    }

    @Test
    public void playStreamsTheRowsSongAndStopsTheOneBefore() {
        tap(1, R.id.play);
        assertEquals(State.STARTED, player(0).getState());
        assertEquals(DataSource.toDataSource(song(1).getMp3()), player(0).getDataSource());

        tap(2, R.id.play);
        // END is the state after release: playing row 2 first released the player for row 1.
        assertEquals(State.END, player(0).getState());
        assertEquals(State.STARTED, player(1).getState());
        assertEquals(DataSource.toDataSource(song(2).getMp3()), player(1).getDataSource());

        tap(2, R.id.stop);
        assertEquals(State.END, player(1).getState());
        tap(2, R.id.stop); // with nothing playing it does nothing
        // The second stop made no new player, so exactly two players exist after the two play
        // taps.
        assertEquals(2, players.size());
    }

    @Test
    public void aSongThatCannotBeOpenedLeavesNothingPlaying() {
        tap(1, R.id.play);
        // setDataSource now throws IOException for row 2's source, and play's catch block then
        // releases the new player.
        ShadowMediaPlayer.addException(DataSource.toDataSource(song(2).getMp3()), new IOException("gone"));
        tap(2, R.id.play);
        assertEquals(State.END, player(0).getState());
        // The first player was released by the stop at the start of play, the second by the catch
        // block, so nothing is left playing.
        assertEquals(State.END, player(1).getState());
    }

    @Test
    public void lyricsOpensTheRowsTextOrSaysThereIsNone() {
        tap(0, R.id.lyrics);
        Intent opened = ShowScreenTest.next(screen);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.parse(song(0).getTxt()), opened.getData());

        // Row 3 has an empty lyrics link, which leads to the toast instead of an intent.
        assertEquals("", song(3).getTxt());
        tap(3, R.id.lyrics);
        assertEquals("This song has no lyrics", ShadowToast.getTextOfLatestToast());
        // The toast path returns before startActivity, so no intent is queued.
        assertNull(ShowScreenTest.next(screen));
    }
}
