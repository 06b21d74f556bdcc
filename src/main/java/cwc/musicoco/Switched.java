/*
 * Builds the screen for a second soundtrack in the same way as SuspiciousPartner, but with a
 * single song. onCreate fills the list for CustomMusicAdapter, loads the banner ad and cover
 * image, and wires the search button and the navigation drawer. onOptionsItemSelected depends on
 * the toggle made in onCreate, and onDestroy destroys the banner loaded there.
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

public class Switched extends AppCompatActivity {

    /**
     * Set in onCreate and read by onOptionsItemSelected when the home button is tapped.
     */
    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;
    private ListView songList;
    private CustomMusicAdapter adapter;
    private ArrayList<Music> arrayList;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout);


        TextView title = findViewById(R.id.title);
        // Heading text for the shared layout, which has none of its own.
        title.setText("Switched");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();


        // Add music
        arrayList.add(new Music("Dirt Luck", "Johnny’s WEST",
                "https://firebasestorage.googleapis.com/v0/b/switched-a16b0.appspot.com/o/01.%20Johnny%E2%80%99s%20WEST%20-%20Dirt%20Luck.mp3?alt=media&token=YOUR_DOWNLOAD_TOKEN",
                ""));


        // The list holds a single entry, so the ListView shows one row.
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // The named test device receives test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
        adView.loadAd(adRequest);

        ImageButton search_button = findViewById(R.id.search_button);
        search_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Switched.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);
        // The cover is scaled into the measured ImageView with its aspect ratio kept, and the
        // start drawable shows until it loads.
        Picasso.get()
                .load("https://firebasestorage.googleapis.com/v0/b/jdrama-pics.appspot.com/o/Switched.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN")
                .fit()
                .centerInside()
                .placeholder(R.drawable.start)
                .into(imageView);

        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new  ActionBarDrawerToggle(this,mydrawer,R.string.open,R.string.close);
        mydrawer.addDrawerListener(mytoggle);
        // Aligns the toggle's icon with the drawer's current open or closed state.
        mytoggle.syncState();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView nv = findViewById(R.id.nv);
        // Without a navigation view in the layout, the screen still works but has no drawer menu
        // handling.
        if(nv!=null)
        {
            nv.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    int id = item.getItemId();

                    // Separate checks, but only the matching id starts an activity; an unknown id
                    // starts nothing and is still reported as handled.
                    if(id == R.id.kdm)
                    {
                        Intent intent = new Intent(Switched.this, kdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.cdm)
                    {
                        Intent intent = new Intent(Switched.this, cdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.jdm)
                    {
                        Intent intent = new Intent(Switched.this, jdrama.class);
                        startActivity(intent);
                    }
                    if(id == R.id.anm)
                    {
                        Intent intent = new Intent(Switched.this, anime.class);
                        startActivity(intent);
                    }
                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home button tap opens or closes the drawer through the toggle; other items fall
        // through to the default handling.
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back simply ends this activity.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }
}
