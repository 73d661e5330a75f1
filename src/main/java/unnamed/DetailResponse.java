/*
 * Parses the detail answer. currentSerial and unlockSerialList inside detail make the
 * StoryDetailBean; collect and playUrlList are copied across.
 */
package unnamed;

import com.branevan.game.commongamenew.drama.bean.StoryDetailBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A drama's detail for the user: the user's state, the collect flag and the URL of every episode. */
public class DetailResponse {

    public StoryDetailBean detail;
    public boolean collect;
    public List<String> playUrlList;

    /**
     * Every key is required. A missing or mistyped one throws JSONException, which NetworkLoader
     * turns into an error with code -1.
     */
    static DetailResponse from(JSONObject json) throws JSONException {
        DetailResponse response = new DetailResponse();
        JSONObject detail = json.getJSONObject("detail");
        JSONArray unlocked = detail.getJSONArray("unlockSerialList");
        List<Integer> serials = new ArrayList<>();
        // Serials keep the server's order; an empty array gives an empty list.
        for (int i = 0; i < unlocked.length(); i++) serials.add(unlocked.getInt(i));
        response.detail = new StoryDetailBean(detail.getInt("currentSerial"), serials);
        response.collect = json.getBoolean("collect");
        JSONArray urls = json.getJSONArray("playUrlList");
        response.playUrlList = new ArrayList<>();
        for (int i = 0; i < urls.length(); i++) response.playUrlList.add(urls.getString(i));
        return response;
    }
}
