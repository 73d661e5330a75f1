/*
 * Builds one StoryBean per item of list, keeping the server's order, from seven required fields.
 * Any missing field throws JSONException, and the whole list fails.
 */
package unnamed;

import com.branevan.game.commongamenew.drama.bean.StoryBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The dramas the server lists, each with the user's current episode. */
public class ListResponse {

    public List<StoryBean> list;

    static ListResponse from(JSONObject json) throws JSONException {
        ListResponse response = new ListResponse();
        JSONArray items = json.getJSONArray("list");
        response.list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            // Arguments go in this order: id, source, title, cover, total, currentSerial, playUrl.
            response.list.add(new StoryBean(o.getString("id"), o.getString("source"), o.getString("title"),
                    o.getString("cover"), o.getInt("total"), o.getInt("currentSerial"), o.getString("playUrl")));
        }
        return response;
    }
}
