/*
 * Builds one soundtrack screen. onCreate fills a shared layout with a title, a one-entry song list
 * handed to CustomMusicAdapter, a banner ad, a cover image loaded by Picasso and a navigation
 * drawer, in that order. setContentView must run first so every findViewById lookup has views to
 * find. The drawer toggle is kept in a field because onOptionsItemSelected later passes
 * home-button taps to it. The ad view is kept so onDestroy can release it.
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

public class ToumeinaYurikago extends AppCompatActivity {
    private ListView songList;
    private CustomMusicAdapter adapter;
    private ArrayList<Music> arrayList;
    private AdView adView;

    DrawerLayout mydrawer;
    ActionBarDrawerToggle mytoggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout resource is inflated by Unnatural and UncontrollablyFond, so only the
        // title, the list entries and the cover image differ between these screens.
        setContentView(R.layout.layout);

        TextView textView = findViewById(R.id.title);
        textView.setText("Toumei na Yurikago");

        songList = findViewById(R.id.songList);
        arrayList = new ArrayList<>();
        // The fourth constructor argument is an empty string here, whereas each entry in
        // UncontrollablyFond passes a second storage URL in that position.
        arrayList.add(new Music("Setsunaimono", "Chara", "https://firebasestorage.googleapis.com/v0/b/toumei-na-yurikago.appspot.com/o/01.%20Chara%20-%20Setsunaimono.mp3?alt=media&token=a96b52fe-2e25-4790-b7a8-54ccdec82247", ""));
        adapter = new CustomMusicAdapter(this, R.layout.custom_music_item, arrayList);
        songList.setAdapter(adapter);

        // Initialisation has to happen before loadAd below, and the app id is read from a string
        // resource rather than written inline.
        MobileAds.initialize(this, getString(R.string.banner_ad_sdk));
        adView = findViewById(R.id.ad_view);
        // addTestDevice marks the listed device id so that device receives test ads, while every
        // other device gets normal ads from the same request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        adView.loadAd(adRequest);

        ImageButton search = findViewById(R.id.search_button);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ToumeinaYurikago.this, search.class);
                startActivity(intent);
            }
        });

        ImageView imageView = findViewById(R.id.imageView);
        // fit() defers the load until the ImageView has been measured and then resizes to its
        // bounds, and centerInside keeps the whole picture visible inside them. The start drawable
        // stays on screen until the download completes.
        Picasso.get().load("https://firebasestorage.googleapis.com/v0/b/jdrama-pics.appspot.com/o/Toumei%20na%20Yurikago.jpg?alt=media&token=8e5030b3-3704-4de0-a678-0312f800baa6")
                .fit().centerInside().placeholder(R.drawable.start).into(imageView);

        mydrawer = findViewById(R.id.mydrawer);
        mytoggle = new ActionBarDrawerToggle(this, mydrawer, R.string.open, R.string.close);

        mydrawer.addDrawerListener(mytoggle);
        // syncState sets the indicator to match whether the drawer is open now, so the icon is
        // correct right after the activity is created or recreated.
        mytoggle.syncState();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        NavigationView navigationView = findViewById(R.id.nv);
        if(navigationView!=null)
        {
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                    int id = item.getItemId();

                    if(id==R.id.kdm)
                    {
                        Intent intent = new Intent(ToumeinaYurikago.this, kdrama.class);
                        startActivity(intent);
                    }

                    if(id==R.id.cdm)
                    {
                        Intent intent = new Intent(ToumeinaYurikago.this, cdrama.class);
                        startActivity(intent);
                    }

                    if(id==R.id.jdm)
                    {
                        Intent intent = new Intent(ToumeinaYurikago.this, jdrama.class);
                        startActivity(intent);
                    }

                    if(id==R.id.anm)
                    {
                        Intent intent = new Intent(ToumeinaYurikago.this, anime.class);
                        startActivity(intent);
                    }

                    return true;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // The toggle consumes the home-button tap and opens or closes the drawer, and any other
        // item falls through to the default handling.
        if(mytoggle.onOptionsItemSelected(item))
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back ends this screen directly and returns to the previous activity on the task stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The banner's web content would otherwise outlive this screen.
        adView.destroy();
        super.onDestroy();
    }

}
