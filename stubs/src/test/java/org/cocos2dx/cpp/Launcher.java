/* The start: does the host's part and no more. Run it with: mvn -q test -Dtest=Launcher [-Dstore=PATH] [-Dproducts=ID,ID,...]
 * It fills the billing stand-in's catalogue from the store file (one product a line: id;type;title;name;description;currency;price),
 * launches AppActivity, then, as the game does, requests the details of each product and purchases it. */
package org.cocos2dx.cpp;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws IOException {
        List<String> ids = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("store", "stubs/store.txt")))) {
            String[] fields = line.split(";");
            a_2.catalogue.add(new e_2(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6]));
            ids.add(fields[0]);
        }
        if (System.getProperty("products") != null)
            ids = Arrays.asList(System.getProperty("products").split(","));

        ShadowLog.stream = System.out;
        ActivityController<AppActivity> activity = Robolectric.buildActivity(AppActivity.class).setup();
        for (String id : ids) {
            InApps.requestDetails(id);
            InApps.purchase(id);
        }
        activity.pause().destroy();
    }

}
