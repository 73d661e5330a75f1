/*
 * Carries no fields; loadConfig posts /config with an empty form body.
 */
package unnamed;

public class ConfigRequest {
}
