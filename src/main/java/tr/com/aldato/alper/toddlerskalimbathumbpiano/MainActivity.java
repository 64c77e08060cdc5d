/*
 * Hosts the AndEngine kalimba scene inside an Android layout and builds it across the engine's
 * start-up callbacks. It sets engine options with a 1280 by 720 camera, loads resources through
 * ResourceManager, creates a scene with a background, then fills it with note sprites, a row of 22
 * sprites in the hidden notesEntity, and toolbar buttons. onCreate wires the start button, which
 * enables touch and shows an interstitial, and sets up ads and the screen-to-camera ratios.
 * onSceneTouchEvent turns each pointer's screen position into camera coordinates in GameResources'
 * float lists, mirroring x when the scene is turned.
 */
package tr.com.aldato.alper.toddlerskalimbathumbpiano;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.GameTimer;
import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.ListSprite;
import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.PlaySprite;
import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.RecordSprite;
import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.SaveSprite;
import tr.com.aldato.alper.toddlerskalimbathumbpiano.recorder.StopSprite;

public class MainActivity extends LayoutGameActivity implements IOnSceneTouchListener {
    /**
     * Camera width; package-visible because ChangeScreenSprite mirrors positions against it.
     */
    static final int WIDTH = 1280;
    private static final int HEIGHT = 720;

    /**
     * Tile indices for the notes button, which starts on OFF.
     */
    static final int ON = 0;
    static final int OFF = 1;
    private Camera mCamera;

    private Scene mScene;
    private Sprite mPlaySprite;
    private Sprite mStopSprite;
    private Sprite mListSprite;
    private Sprite mSaveSprite;

    private Button startButton;

    private long lastPress; // sonuncu sefer, geri butonuna bastığımızda kaydedilen zaman
    @Override
    public EngineOptions onCreateEngineOptions() {

        mCamera = new Camera(0, 0, WIDTH, HEIGHT);//sahneyi 1280x720e sığdır
        // FillResolutionPolicy stretches the camera over the whole surface whatever its aspect, so
        // onSceneTouchEvent scales x and y by separate ratios.
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(), this.mCamera);

        engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);//ekran açık kalsın
        engineOptions.getAudioOptions().setNeedsMusic(true);//müzik desteği
        engineOptions.getAudioOptions().setNeedsSound(true);//ses efekti desteği
        // Needed for more than one pointer to reach the loop in onSceneTouchEvent.
        engineOptions.getTouchOptions().setNeedsMultiTouch(true);//multitouch
        engineOptions.getRenderOptions().setDithering(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback) throws Exception {
        // Published before loading so other classes can reach the activity and engine through
        // GameResources. notesEntity starts hidden and later receives the 22 sprites built in
        // onPopulateScene.
        GameResources.activity = MainActivity.this;
        GameResources.engine = mEngine;
        GameResources.notesEntity = new Entity();
        GameResources.notesEntity.setVisible(false);


        ResourceManager.getInstance().loadBackgroundTextures(mEngine, this);
        ResourceManager.getInstance().loadButtonTextures(mEngine, this);
        ResourceManager.getInstance().loadSounds(mEngine, this);
        ResourceManager.getInstance().loadGameButtonTextures(mEngine, this);

        // Signalled only after every load, because onCreateScene and onPopulateScene use the
        // loaded regions.
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }


    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
        // Resets shared flags for a fresh scene: not mirrored, multiTouchPlay on, not in an ad
        // scene.
        GameResources.turned = false;
        GameResources.multiTouchPlay = true;
        GameResources.adScene = false;
        mScene = new Scene();
        // Touch areas registered later are offered a touch first, and the first one that returns
        // true ends the search.
        mScene.setOnAreaTouchTraversalFrontToBack();
        mScene.setOnSceneTouchListener(this);
        mScene.setBackground(new Background(Color.BLACK));
        mScene.setBackgroundEnabled(true);
        Sprite bg = new Sprite(0, 0, ResourceManager.getInstance().mBackgroundTextureRegion, mEngine.getVertexBufferObjectManager());
        mScene.attachChild(bg);

        pOnCreateSceneCallback.onCreateSceneFinished(mScene);
    }

    Entity backEntity = new Entity();
    Entity frontEntity = new Entity();
    @Override
    public void onPopulateScene(Scene scene, IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {

        // Children draw in attach order. The notes in frontEntity therefore draw under
        // notesEntity, and the foreground and bar attached below draw over all three.
        mScene.attachChild(backEntity);
        mScene.attachChild(frontEntity);
        mScene.attachChild(GameResources.notesEntity);

        // A touch area that accepts a down keeps receiving that pointer's later moves and up, even
        // after the finger leaves it.
        mScene.setTouchAreaBindingOnActionDownEnabled(true);


        // Notalar
        float y = 83;
        // Eleven notes across x 178 to 1027, at steps of 81 to 87, all at y 83.
        GameResources.notaSprites[0] = new NotaSprite(178, y,  0, 0, mEngine);
        GameResources.notaSprites[1] = new NotaSprite(264, y,  1, 1, mEngine);
        GameResources.notaSprites[2] = new NotaSprite(349, y,  2, 2, mEngine);
        GameResources.notaSprites[3] = new NotaSprite(434, y,  3, 3, mEngine);
        GameResources.notaSprites[4] = new NotaSprite(519, y,  4, 4, mEngine);
        GameResources.notaSprites[5] = new NotaSprite(600, y,  5, 5, mEngine);
        GameResources.notaSprites[6] = new NotaSprite(685, y,  6, 6, mEngine);
        GameResources.notaSprites[7] = new NotaSprite(772, y,  7, 7, mEngine);
        GameResources.notaSprites[8] = new NotaSprite(857, y,  8, 8, mEngine);
        GameResources.notaSprites[9] = new NotaSprite(942, y,  9, 9, mEngine);
        GameResources.notaSprites[10] = new NotaSprite(1027, y,  10, 10, mEngine);

        // ChangeScreenSprite depends on this order. Indices 0 to 10 are notes, 11 to 32 are
        // ySprites[0..21], 33 is longPlayButton, 34 is showNotesButton, and 35 to 39 are play,
        // record, stop, save and list. Index 22 is ySprites[11]. The last 10 are ySprites[19..21]
        // plus the seven buttons.
        List<Sprite> spriteList = new ArrayList<>();
        for (int i = 0; i < GameResources.notaSprites.length; i++) {
            frontEntity.attachChild(GameResources.notaSprites[i]);
            mScene.registerTouchArea(GameResources.notaSprites[i]);
            spriteList.add(GameResources.notaSprites[i]);
        }
        // Önden
        Sprite front = new Sprite(0, 0, ResourceManager.getInstance().mForegroundTextureRegion, mEngine.getVertexBufferObjectManager());
        // The foreground is attached but not registered, so it covers the notes visually without
        // taking their touches.
        mScene.attachChild(front);


        Sprite bar = new Sprite(88, 105, ResourceManager.getInstance().mBarITextureRegion, mEngine.getVertexBufferObjectManager());
        mScene.attachChild(bar);


        Sprite[] ySprites = new Sprite[22];
        for (int i = 0; i < ySprites.length; i++) {
            // Laid out right to left, 23.2 apart: ySprites[0] at x 562 down to ySprites[21] at about
            // 74.8.
            ySprites[i] = new Sprite(562-(23.2f*i), 446, ResourceManager.getInstance().yRegion[i], GameResources.engine.getVertexBufferObjectManager());
            // These are drawn only through notesEntity, which starts hidden, and none of them is a
            // touch area.
            GameResources.notesEntity.attachChild(ySprites[i]);
            spriteList.add(ySprites[i]);
        }


        LongPlayButton longPlayButton;
        ShowNotesButton showNotesButton;

        longPlayButton = new LongPlayButton(400, 0, ResourceManager.getInstance().mButtonTextureRegion, mEngine.getVertexBufferObjectManager());
        // Starts on MUTE while multiTouchPlay starts true.
        longPlayButton.setCurrentTileIndex(LongPlayButton.MUTE);
        longPlayButton.setScale(0.75f);
        mScene.registerTouchArea(longPlayButton);
        mScene.attachChild(longPlayButton);

        showNotesButton = new ShowNotesButton(0, 1030, ResourceManager.getInstance().mNoteButtonTextureRegion, mEngine.getVertexBufferObjectManager());
        showNotesButton.setScale(0.75f);
        showNotesButton.setCurrentTileIndex(OFF);
        mScene.registerTouchArea(showNotesButton);

        // Oynat
        mPlaySprite = new PlaySprite(0,0, ResourceManager.getInstance().mPlayRegion, getVertexBufferObjectManager(), this);
        mPlaySprite.setScale(0.75f);

        GameResources.recordSprite = new RecordSprite(80,0, ResourceManager.getInstance().mRecordRegion, getVertexBufferObjectManager(), this);
        GameResources.recordSprite.setScale(0.75f);
        mStopSprite = new StopSprite(160,0, ResourceManager.getInstance().mStopRegion, getVertexBufferObjectManager(), this);
        mStopSprite.setScale(0.75f);
        mSaveSprite = new SaveSprite(240,0, ResourceManager.getInstance().mSaveRegion, getVertexBufferObjectManager(), this);
        mSaveSprite.setScale(0.75f);
        mListSprite = new ListSprite(320,0, ResourceManager.getInstance().mListRegion, getVertexBufferObjectManager(), this);
        mListSprite.setScale(0.75f);


        spriteList.add(longPlayButton);
        spriteList.add(showNotesButton);

        spriteList.add(mPlaySprite);
        spriteList.add(GameResources.recordSprite);
        spriteList.add(mStopSprite);
        spriteList.add(mSaveSprite);
        spriteList.add(mListSprite);

        // Aynala
        ChangeScreenSprite changeScreenSprite = new ChangeScreenSprite(480, 0, ResourceManager.getInstance().mChangeScreenRegion, getVertexBufferObjectManager(), this, mScene, spriteList);
        changeScreenSprite.setScale(0.75f);
        mScene.registerTouchArea(changeScreenSprite);
        mScene.attachChild(changeScreenSprite);

        mScene.registerTouchArea(mPlaySprite);
        mScene.attachChild(mPlaySprite);

        mScene.registerTouchArea(GameResources.recordSprite);
        mScene.attachChild(GameResources.recordSprite);

        mScene.registerTouchArea(mStopSprite);
        mScene.attachChild(mStopSprite);
        mScene.registerTouchArea(mSaveSprite);
        mScene.attachChild(mSaveSprite);
        mScene.registerTouchArea(mListSprite);
        mScene.attachChild(mListSprite);

        GameResources.gameTimer = new GameTimer(mEngine);

        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }
    @Override
    public void onBackPressed() {
        // While an ad scene is shown, back presses are ignored altogether.
        if(!GameResources.adScene){
            long backPressTime = System.currentTimeMillis();
            // lastPress starts at 0, so the first press always shows the toast. Presses at 10000
            // ms and then 12500 ms are 2500 apart and exit. A second press more than 3000 ms later
            // only shows the toast again and restarts the window.
            if(backPressTime - lastPress > 3000){ // 3 sn.
                Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
                lastPress = backPressTime;
            }else{
                super.onBackPressed();
            }
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // LayoutGameActivity sets the content view from getLayoutID during super.onCreate, so the
        // findViewById calls here and in AdManager.showAds work only after it.
        super.onCreate(savedInstanceState);
        // Touch stays off until the start button is clicked.
        GameResources.canTouch = false;
        startButton = findViewById(R.id.startButton);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameResources.canTouch = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If no interstitial has loaded, nothing is shown and no new load starts
                        // from here.
                        AdManager.showInterstitialAd(MainActivity.this);
                        if (ResourceManager.getInstance().mInterstitialAd != null) {
                            // The callback is set right after show(). Each of its three events
                            // starts a new load, which replaces the stored ad when it arrives.
                            ResourceManager.getInstance().mInterstitialAd.setFullScreenContentCallback(
                                    new FullScreenContentCallback() {
                                        @Override
                                        public void onAdClicked() {
                                            // Called when a click is recorded for an ad.
                                            super.onAdClicked();
                                            Log.d("Reklam", "Reklam tıklandı");
                                            AdManager.loadInterstitial(MainActivity.this);
                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            // Called when ad is dismissed.
                                            super.onAdDismissedFullScreenContent();
                                            Log.d("Reklam", "Reklam tam ekran içeriğini reddetti");
                                            AdManager.loadInterstitial(MainActivity.this);
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            // Called when ad fails to show.
                                            super.onAdFailedToShowFullScreenContent(adError);

                                            Log.d("Reklam", "Reklam tam ekran içeriğini gösteremedi");
                                            AdManager.loadInterstitial(MainActivity.this);
                                        }
                                    });
                        }
                    }
                });
                // Hidden after the first click, so the button fires once per activity.
                startButton.setVisibility(View.GONE);

            }
        });
        AdManager.showAds(this);
        initDisplay();
    }
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        // The lists are rebuilt only on down or move and only while touch is enabled; otherwise
        // they keep their last contents.
        if(pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()){
            if(GameResources.canTouch){
                GameResources.xFloatList.clear();
                GameResources.yFloatList.clear();
                for (int i = 0; i < pSceneTouchEvent.getMotionEvent().getPointerCount(); i++) {
                    float x = 0;
                    float y = 0;
                    if(!GameResources.turned){
                        // Screen pixels are scaled to camera units: on a 1920-wide screen
                        // WIDTH_ORAN is 0.667, so x 960 becomes 640.
                        x = (pSceneTouchEvent.getMotionEvent().getX(i)) * GameResources.WIDTH_ORAN;
                        y = (pSceneTouchEvent.getMotionEvent().getY(i)) * GameResources.HEIGHT_ORAN;
                    }
                    else {
                        // Mirrored x subtracts the scaled value from WIDTH, so screen x 300 on
                        // that screen gives 1280 - 200 = 1080.
                        x = (WIDTH-(pSceneTouchEvent.getMotionEvent().getX(i)) * GameResources.WIDTH_ORAN);
                        y = (pSceneTouchEvent.getMotionEvent().getY(i)) * GameResources.HEIGHT_ORAN;
                    }
                    // Entry i belongs to pointer index i of this event.
                    GameResources.xFloatList.add(i, x);
                    GameResources.yFloatList.add(i, y);
                }
            }
        }


        // ACTION_UP comes only when the last pointer lifts; lifting one of several fingers does
        // not clear the lists.
        if(pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP){
            GameResources.xFloatList.clear();
            GameResources.yFloatList.clear();
        }
        // Returns false, so the event is never marked handled here.
        return false;
    }
    private void initDisplay() {
        Point displaySize = ScreenUtils.getScreenSize(this);
        float oran = 1;
        // tam sayı bölmesi
        if(displaySize.x >= displaySize.y){
            oran = displaySize.x / displaySize.y;
        }
        else{
            oran = displaySize.y / displaySize.x;

        }
        GameResources.WIDTH_ORAN = WIDTH / (float) displaySize.x;
        // Because oran is a float, this is a float division: on 1920 by 1080, 720 / (1080 - 50) is
        // about 0.699.
        GameResources.HEIGHT_ORAN = HEIGHT / (displaySize.y - (50*oran));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected int getRenderSurfaceViewID() {
        // The engine renders into this view inside the layout, which also holds startButton and
        // adView_container.
        return R.id.SurfaceViewId;
    }
}
