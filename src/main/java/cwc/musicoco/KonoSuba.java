/*
 * Shows a fixed track list with a header image, a banner ad, a search button and a navigation
 * drawer. onCreate fills an ArrayList of Music entries, each built from two labels, an .mp3 URL
 * and a .txt URL, and hands it to CustomMusicAdapter to render in the ListView with the
 * custom_music_item row layout. The same method sets up the ad, the header image, the search
 * button and the drawer menu, which opens one of four category screens. The drawer toggle and the
 * AdView are stored in fields because onOptionsItemSelected and onDestroy use them later, so
 * onCreate must have set both first.
 */
package cwc.musicoco;

import android.annotation.SuppressLint;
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

public class KonoSuba extends AppCompatActivity {
    /**
     * Kept as a field so onDestroy can release the banner this screen loaded.
     */
    private AdView adView;
    DrawerLayout mydrawer;
    /**
     * Kept as a field because onOptionsItemSelected forwards menu presses to it.
     */
    ActionBarDrawerToggle mytoggle;
    private ListView songList;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or each lookup returns null and the
        // setText and setAdapter calls below throw.
        setContentView(R.layout.layout);

        TextView myTextView = findViewById(R.id.title);
        myTextView.setText("Kono Suba");
        songList = findViewById(R.id.songList);

        // Rows are listed in the order they are added: index 0 is the full-playlist entry,
        // followed by six single tracks, seven rows in all.
        arrayList = new ArrayList<>();

        //adding playlist
        //full playlist
        arrayList.add(new Music("Full Playlist", "Enjoy!", "https://storage.example/v0/b/media-a/o/kono%20playlist.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-a/o/playlist.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //1
        arrayList.add(new Music("fantastic dreamer", "Machico", "https://storage.example/v0/b/media-a/o/fantastic%20dreamer.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-a/o/fantastic%20dreamer.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //2
        arrayList.add(new Music("TOMORROW", "Machico", "https://storage.example/v0/b/media-a/o/TOMORROW.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-a/o/TOMORROW.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //3
        arrayList.add(new Music("Chiisana Boukensha", "Aqua,Megumin,Darkness", "https://storage.example/v0/b/media-a/o/Chiisana%20Boukensha.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-a/o/Chiisana%20Boukensha.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //4
        arrayList.add(new Music("Oie ni Kaeritai", "Aqua,Megumin,Darkness", "https://storage.example/v0/b/media-a/o/Oie%20ni%20Kaeritai.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-a/o/Oie%20ni%20Kaeritai.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //5
        arrayList.add(new Music("1miri Symphony", "Machico", "https://storage.example/v0/b/media-a/o/1miri%20Symphony.mp3?alt=media&token=TOKEN_PLACEHOLDER", "https://storage.example/v0/b/media-a/o/1miri%20Symphony.txt?alt=media&token=TOKEN_PLACEHOLDER"));
        //6
        arrayList.add(new Music("My Home Town","Aqua,Megumin,Darkness","https://storage.example/v0/b/media-a/o/My%20Home%20Town.mp3?alt=media&token=TOKEN_PLACEHOLDER","https://storage.example/v0/b/media-a/o/My%20Home%20Town.txt?alt=media&token=TOKEN_PLACEHOLDER"));


        // The adapter is built only after the list is complete, so the ListView shows every entry
        // from its first draw.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        //adding ads
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The builder marks one device id as a test device, so that device gets test ads instead
        // of live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton searchb = findViewById(R.id.search_button);
        // Each tap starts a new search screen on top of this one, and this screen stays in the
        // back stack.
        searchb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KonoSuba.this, search.class);
                startActivity(intent);
            }
        });

        ImageView img = findViewById(R.id.imageView);
        // fit() waits for the ImageView to be measured and resizes the image to its bounds, and
        // centerInside keeps the whole picture visible. The start drawable is shown until the
        // download finishes.
        Picasso.get()
                .load("https://storage.example/v0/b/media-a/o/kono.jpg?alt=media&token=TOKEN_PLACEHOLDER")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(img);


        //drawer
        mydrawer = findViewById(R.id.mydrawer);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and closes.
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);

        mydrawer.addDrawerListener(mytoggle);
        // Matches the toolbar indicator to the drawer's current open or closed state, which the
        // toggle does not pick up on its own.
        mytoggle.syncState();

        // Shows the home button, whose presses onOptionsItemSelected hands to the toggle to open
        // or close the drawer.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView nv = findViewById(R.id.nv);
        // If the layout has no view with this id, no listener is set and menu taps do nothing.
        if(nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @SuppressLint("NonConstantResourceId")
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    //when we click on item

                    int id = item.getItemId();
                    // The four checks are separate ifs, but each menu id can equal only one of
                    // them, so one tap starts at most one screen. An id that matches none starts
                    // nothing.
                    if (id == R.id.kdm) {
                        Intent intent = new Intent(KonoSuba.this, kdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.cdm) {
                        Intent intent = new Intent(KonoSuba.this, cdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.jdm) {
                        Intent intent = new Intent(KonoSuba.this, jdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.anm) {
                        Intent intent = new Intent(KonoSuba.this, anime.class);
                        startActivity(intent);
                    }
                    // Returning true for every id, matched or not, shows the tapped item as
                    // selected.
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toggle returns true only for the home button press it handles. Any other item goes
        // to the default handling.
        if(mytoggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed(){ finish(); }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        // The banner is destroyed before the superclass tears down the activity.
        super.onDestroy();
    }
}
