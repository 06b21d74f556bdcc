/*
 * Builds a single-song screen. It inflates the shared layout, sets the title, puts one Music entry
 * into a CustomMusicAdapter-backed list, requests a banner ad, loads a cover image and wires a
 * navigation drawer, all within onCreate. The toggle and ad view are kept in fields because
 * onOptionsItemSelected and onDestroy use them after onCreate has run.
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

public class Unnatural extends AppCompatActivity {
    private ListView songList;
    private CustomMusicAdapter adapter;
    private ArrayList<Music> arrayList;
    private AdView adView;

    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);

        TextView textView = findViewById(R.id.title);
        // The title is the only text set from code, and it is a literal rather than a string
        // resource.
        textView.setText("Unnatural");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();

        // The fourth argument is an empty string, as on the ToumeinaYurikago screen. Any added
        // track goes into arrayList before the adapter is created below.
        arrayList.add(new Music("Lemon", "Kenshi Yonezu", "https://firebasestorage.googleapis.com/v0/b/unnatural-2c3a7.appspot.com/o/Yonezu%20-%20Yonezu%20Kenshi%20Lemon%20Unnatural.mp3?alt=media&token=9f3f6d2d-56e5-4449-b1f5-6d6a767b1000",""));

        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // Initialisation uses the app id from resources and runs before the first ad request.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The same test device id is registered as on the other screens, so that device sees test
        // ads from this banner too.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView.loadAd(adRequest);

        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Unnatural.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);
        // Picasso fetches the cover asynchronously and waits, because of fit(), until the view has
        // a measured size. The start drawable fills the view in the meantime.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/jdrama-pics.appspot.com/o/unnatural.jpg?alt=media&token=d2931f7a-022d-4a50-850a-d5f2717f2b08")
                .fit().centerInside().placeholder(R.drawable.start).into(imageView);

        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);

        mydrawer.addDrawerListener(mytoggle);
        mytoggle.syncState();

        // This assumes the theme provides an action bar, and it enables the home button the toggle
        // uses as its drawer indicator.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = findViewById(R.id.nv);
        // Without a navigation view in the layout, no listener is attached and drawer items do
        // nothing.
        if(navigationView!=null)
        {
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                    int id = item.getItemId();

                    // Each matching branch starts the chosen category activity on top of this one,
                    // so pressing back from there returns here.
                    if(id==R.id.kdm)
                    {
                        Intent intent = new Intent(Unnatural.this, kdrama.class);
                        startActivity(intent);
                    }

                    if(id==R.id.cdm)
                    {
                        Intent intent = new Intent(Unnatural.this, cdrama.class);
                        startActivity(intent);
                    }

                    if(id==R.id.jdm)
                    {
                        Intent intent = new Intent(Unnatural.this, jdrama.class);
                        startActivity(intent);
                    }

                    if(id==R.id.anm)
                    {
                        Intent intent = new Intent(Unnatural.this, anime.class);
                        startActivity(intent);
                    }

                    // Every item reports as handled and selected, whether or not an id matched.
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Home-button taps reach the toggle first, which opens or closes the drawer. Everything
        // else goes to the default handling.
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity outright instead of running the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
