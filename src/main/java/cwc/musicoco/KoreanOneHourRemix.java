/*
 * Shows a one-track list with a header image, a banner ad, a search button and a navigation
 * drawer. onCreate builds a one-entry ArrayList of Music, passes it to CustomMusicAdapter for the
 * ListView, then sets up the ad, the header image, the search button and the drawer menu, which
 * opens one of four category screens. The drawer toggle and the AdView are kept in fields because
 * onOptionsItemSelected and onDestroy use them after onCreate has set them.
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

public class KoreanOneHourRemix extends AppCompatActivity {
    /**
     * Held so onDestroy can release the banner.
     */
    private AdView adView;
    DrawerLayout mydrawer;
    /**
     * Held so menu presses can be forwarded to it in onOptionsItemSelected.
     */
    ActionBarDrawerToggle mytoggle;
    private ListView songList;
    private ArrayList<Music> arrayList;
    private CustomMusicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls, which search this layout.
        setContentView(R.layout.layout);

        TextView myTextView = findViewById(R.id.title);
        myTextView.setText("Korean One Hour Remix");
        songList = findViewById(R.id.songList);

        // Holds a single entry, so the ListView shows one row.
        arrayList = new ArrayList<>();

        //adding playlist

        //1
        arrayList.add(new Music("One Hour Remix", "Gym Workout", "https://storage.example/v0/b/media-c/o/1%20hour%20korean%20fav.mp3?alt=media&token=TOKEN_PLACEHOLDER",""));

        // The adapter gets the list only after its one entry is added.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        //adding ads
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The builder marks one device id as a test device, so that device gets test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton searchb = findViewById(R.id.search_button);
        searchb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new search screen on top of this one.
                Intent intent = new Intent(KoreanOneHourRemix.this, search.class);
                startActivity(intent);
            }
        });

        ImageView img = findViewById(R.id.imageView);
        // The image is resized to fit the ImageView's measured bounds and shown whole, with the
        // start drawable in its place until it loads.
        Picasso.get()
                .load("https://storage.example/v0/b/media-c/o/korean%20drama.jpg?alt=media&token=TOKEN_PLACEHOLDER")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(img);



        //drawer
        mydrawer = findViewById(R.id.mydrawer);
        // The two string resources describe the open and close actions for accessibility.
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);

        mydrawer.addDrawerListener(mytoggle);
        // Sets the toolbar indicator to match the drawer's current state.
        mytoggle.syncState();




        // Shows the home button that the toggle handles in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NavigationView nv = findViewById(R.id.nv);
        // If the layout has no view with this id, menu taps are left unhandled.
        if(nv != null) {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @SuppressLint("NonConstantResourceId")
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    //when we click on item

                    int id = item.getItemId();
                    // Each menu id matches at most one check, so one tap opens at most one screen.
                    // Unmatched ids start nothing.
                    if (id == R.id.kdm) {
                        Intent intent = new Intent(KoreanOneHourRemix.this, kdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.cdm) {
                        Intent intent = new Intent(KoreanOneHourRemix.this, cdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.jdm) {
                        Intent intent = new Intent(KoreanOneHourRemix.this, jdrama.class);
                        startActivity(intent);
                    }
                    if (id == R.id.anm) {
                        Intent intent = new Intent(KoreanOneHourRemix.this, anime.class);
                        startActivity(intent);
                    }
                    // Returns true for any item, so the tapped item is always shown as selected.
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // True only when the toggle consumed the home button press. Other items fall through to
        // the default handling.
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
        // Runs after the banner is destroyed.
        super.onDestroy();
    }
}
