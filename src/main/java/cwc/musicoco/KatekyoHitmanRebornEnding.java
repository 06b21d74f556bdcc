/*
 * Shows one fixed playlist of seventeen tracks, each a Music holding an .mp3 address and a .txt
 * address in Firebase Storage, through CustomMusicAdapter in a ListView. Alongside the list,
 * onCreate requests a banner ad, loads a background picture with Picasso, and sets up a search
 * button plus a navigation drawer whose menu launches the four category screens. Control is
 * entirely event-driven after onCreate: the drawer toggle built there handles home-button taps in
 * onOptionsItemSelected, and the banner found there is destroyed in onDestroy. Back presses close
 * the screen directly.
 */
package cwc.musicoco;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Screen for one series' ending themes; its structure matches ItsOkaytoNotBeOkay, so changes to
 * shared behaviour likely belong in both.
 */
public class KatekyoHitmanRebornEnding extends AppCompatActivity {

    /**
     * Filled through the adapter; never read again after onCreate.
     */
    private ListView songList;
    private CustomMusicAdapter adapter;
    /**
     * Order here is display order: index 0 is the combined playlist and indices 1 through 16 are
     * single tracks, so the last entry added is the bottom row.
     */
    private ArrayList<Music> arrayList;
    /**
     * Must be set before onDestroy runs, since destroy is called on it unconditionally.
     */
    private AdView adView;
    DrawerLayout mydrawer;
    /**
     * Package-private, unlike the fields above, and read again by onOptionsItemSelected.
     */
    ActionBarDrawerToggle mytoggle;

    protected void onCreate(Bundle savedInstanceState){

        super.onCreate(savedInstanceState);
        // Every findViewById below relies on this layout having been set first; calling them
        // earlier would return null.
        setContentView(R.layout.layout);

        TextView title = findViewById(R.id.title);
        // The title is a literal string, not a resource, so it is not translated with the app's
        // strings.
        title.setText("Katekyo Hitman Reborn Ending");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<Music>();
        // The combined playlist comes first so it appears at the top of the list, above the
        // individual tracks.
        arrayList.add(new Music("Full Playlist","Enjoy!","https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending-dbf03.appspot.com/o/hitman%20end%20playlist.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN","https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending-dbf03.appspot.com/o/playlist.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN  "));
        // From here on each entry names one track; the .mp3 and .txt addresses are
        // percent-encoded, so spaces appear as %20 and characters such as brackets or plus signs
        // as their hex codes.
        arrayList.add(new Music("Michishirube", "Keita Tachibana", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Katekyo%20-%20Reborn!%20Ending%201%20Michishirube.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Michishirube.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("One Night Star", "The ARROWS", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Katekyo%20-%20reborn%20One%20Night%20Star%20ED02.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/ONE%20NIGHT%20STAR.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Echo Again", "Splay", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Katekyo%20Hitman%20Reborn%20-%20Echo%20Again.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Echo%20again.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Friend", "IDOLING!!!", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Katekyo%20-%20reborn%20Friends%20ED04.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/friend.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Sakura Addiction", "Takashi Kondo & Toshinobu Iida", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Sakura%20-%20Addiction.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Sakura%20addiction.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("STAND UP!", "Lead", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Katekyoshi%20-%20Reborn%20ending%206%20(Stand%20Up).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/STAND%20UP!.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Ameato", "W-inds", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Katekyo%20Hitman%20Reborn!%20%20Ending%207%20-%20Ameato.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Ameato.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Cycle", "CHERRYBLOSSOM", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/CYCLE%20-%20Katekyo%20Hitman%20Reborn%20Ending%20Full.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/CYCLE.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Suberidai", "Mori Tsubasa", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Suberidai%20-%209%20Ed%20From%20kateikyoushi%20hitman%20reborn.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Suberidai.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Sakura Rock", "CHERRYBLOSSOM", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Sakura%20Rock%20-%20Cherry%20Blossom%20(%20Ost%20.%20Katekyo%20Hitman%20Reborn%20)%20%2B.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Sakura%20Rock.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Smile For...", "Ueto Aya", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Smile%20For%20-%20Aya%20Ueto.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Smile%20for....txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Aoi Yume", "Mori Tsubasa", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Aoi%20-%20Aoi%20Yume%20by%20Mori%20Tsubasa.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Aoi%20Yume.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Yume no Manual", "CHERRYBLOSSOM", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Katekyo%20Hitman%20Reborn%20-%20Yume%20no%20Manual%20(FULL).wmv.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Yume%20no%20Manual.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        // Here %5B and %5D stand for square brackets and %26 for an ampersand inside the stored
        // file name.
        arrayList.add(new Music("Gr8 Story", "SuG", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Gr8%20Story%20-%20Gr8%20Story%20%5BEnglish%20%26%20Romaji%20Lyrics%5D.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/gr8%20story.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Famiglia", "D-51", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Famiglia%20-%20D-51%20(Full)%20(Katekyo%20Hitman%20Reborn!).mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Familia.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));
        arrayList.add(new Music("Canvas", "+Plus", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Katekyo%20-%20Reborn%20Ending%2016%20Canvas%20Full.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN", "https://firebasestorage.googleapis.com/v0/b/hitman-reborn-ending.appspot.com/o/Canvas.txt?alt=media&token=YOUR_DOWNLOAD_TOKEN"));

        // The item layout custom_music_item decides how each Music row is drawn.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // Reads the ad id from string resources, so changing it needs no code edit here.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // Ads served to the listed test device are marked as test ads; the builder produces one
        // request used for a single load.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        // Loading is asynchronous; the banner stays empty until a response arrives.
        adView.loadAd(adRequest);

        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen on top of this one without passing any data.
                Intent myIntent = new Intent(KatekyoHitmanRebornEnding.this, search.class);
                KatekyoHitmanRebornEnding.this.startActivity(myIntent);
            }
        });

        // get the background pic
        ImageView imageView;
        imageView = findViewById(R.id.imageView);

        // The picture comes from a different storage bucket than the audio files; Picasso loads it
        // asynchronously, resizes it to the view's measured size and keeps the start drawable
        // visible until then.
        Picasso.get()
                .load("https://firebasestorage.googleapis.com/v0/b/anime-pics-f7dcb.appspot.com/o/hitman%20reborn%20ending.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(imageView);


        // for drawer nav bar
        mydrawer = findViewById(R.id.mydrawer);
        // Binds the drawer to this activity's action bar; the two string resources describe the
        // open and closed states for accessibility.
        mytoggle = new ActionBarDrawerToggle(KatekyoHitmanRebornEnding.this, mydrawer, R.string.open, R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // Run after the listener is registered so the indicator starts in the drawer's real state.
        mytoggle.syncState();
        // Without this the home button is hidden, and the toggle in onOptionsItemSelected would
        // never receive a tap.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // Guards against a layout without the navigation view; in that case the drawer opens but
        // its items do nothing.
        if (nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    // Each menu id matches at most one branch, so one tap starts at most one
                    // screen; an unknown id starts none.
                    int id = item.getItemId();
                    if (id == R.id.kdm) {
                        Intent myIntent = new Intent(KatekyoHitmanRebornEnding.this, kdrama.class);
                        KatekyoHitmanRebornEnding.this.startActivity(myIntent);
                    }
                    if (id == R.id.cdm) {
                        Intent myIntent = new Intent(KatekyoHitmanRebornEnding.this, cdrama.class);
                        KatekyoHitmanRebornEnding.this.startActivity(myIntent);
                    }
                    if (id == R.id.jdm) {
                        Intent myIntent = new Intent(KatekyoHitmanRebornEnding.this, jdrama.class);
                        KatekyoHitmanRebornEnding.this.startActivity(myIntent);
                    }
                    if (id == R.id.anm) {
                        Intent myIntent = new Intent(KatekyoHitmanRebornEnding.this, anime.class);
                        KatekyoHitmanRebornEnding.this.startActivity(myIntent);
                    }

                    // Returning true for any id highlights the tapped item, even when no branch
                    // matched.
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // When the toggle handles the tap it has already opened or closed the drawer, so nothing
        // else should run.
        if (mytoggle.onOptionsItemSelected(item)) {
            return true;
        }

        // Other menu items get the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly, so an open drawer is not closed first; the screen simply ends.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        // The superclass call comes after the banner is released, so the ad view is destroyed
        // while the activity is still in its teardown.
        super.onDestroy();
    }
}
