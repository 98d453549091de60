/*
 * MIDlet entry point that builds one Reader screen on first start, shows it on every start, and
 * saves its preferences when the application ends.
 */
package book;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class mainApp extends MIDlet {
    private Display display;
    private boolean firsttime = true;
    private Reader mainScreen;

    protected void destroyApp(boolean unconditional) {
        // mainScreen is set only in startApp, so this relies on startApp having run first.
        mainScreen.savePrefs();
    }

    protected void pauseApp() {
    }

    public void exit() {
        destroyApp(false);
        notifyDestroyed();
    }

    protected void startApp() {
        // startApp runs again after each resume, so the screen is built once and reused.
        if ( firsttime ) {
            display = Display.getDisplay( this );
            mainScreen = new Reader( "Rambam: 1 Chapter", null, display, this );
            firsttime = false;
        }
        display.setCurrent( mainScreen );
    }

}
