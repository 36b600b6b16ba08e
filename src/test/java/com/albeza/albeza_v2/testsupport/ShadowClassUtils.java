/*
 * Replaces ARouter's ClassUtils.getFileNameByPackageName under Robolectric, so ARouter's route
 * lookup gets its class names from the test classpath instead of from dex files. For each
 * classpath root that holds the package's directory, it lists the .class files that sit directly
 * in that directory, whether the root is a folder or a jar, and does not descend into subpackages.
 * Names come back as fully qualified class names in a set, so a class found in two roots is listed
 * once.
 */
package com.albeza.albeza_v2.testsupport;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * On a phone ARouter finds its route tables by scanning the app's dex files; under Robolectric there
 * are none, so this lists the classes of the asked package that the classpath holds.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        // Dots become slashes: com.a.b becomes com/a/b, the resource path getResources looks up in
        // every root.
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            // Roots reached by any protocol other than file or jar add nothing.
            if ("file".equals(root.getProtocol())) {
                // listFiles gives null when the path is not a readable directory, and that root is
                // then skipped.
                File[] files = new File(root.toURI()).listFiles();
                if (files == null) continue;
                for (File file : files) {
                    String name = file.getName();
                    if (name.endsWith(".class")) {
                        // Dropping the six characters of .class turns Foo.class into
                        // packageName.Foo.
                        names.add(packageName + "." + name.substring(0, name.length() - 6));
                    }
                }
            } else if ("jar".equals(root.getProtocol())) {
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // The slash search starts just past "path/", so only direct entries pass:
                    // com/a/b/Foo.class is kept and com/a/b/c/Foo.class is refused.
                    if (name.startsWith(path + "/") && name.endsWith(".class") && name.indexOf('/', path.length() + 1) < 0) {
                        names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                    }
                }
            }
        }
        return names;
    }
}
