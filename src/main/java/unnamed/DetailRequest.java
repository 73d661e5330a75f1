/*
 * Carries the id that loadDetail posts to /drama/detail as its field id.
 */
package unnamed;

public class DetailRequest {

    public final String id;

    public DetailRequest(String id) {
        this.id = id;
    }
}
