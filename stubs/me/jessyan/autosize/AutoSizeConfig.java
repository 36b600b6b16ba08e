// Stand-in for me.jessyan.autosize.AutoSizeConfig of AndroidAutoSize (not served): the one settings
// object of the screen adaptation; the app only turns on adaptation for custom fragments.
package me.jessyan.autosize;

public final class AutoSizeConfig {

    private static volatile AutoSizeConfig instance;

    /** Whether fragments that ask for it get their own adaptation. */
    private boolean customFragment;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) {
                    instance = new AutoSizeConfig();
                }
            }
        }
        return instance;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        // Stored only here; AndroidAutoSize then adapts CustomAdapt fragments.
        this.customFragment = customFragment;
        return this;
    }
}
