/* Stand-in for an SDK internal that a merged class names (not served here): only the members it calls. */
package config;

public class ConfigSource {
    public ConfigSource(Object... args) {
    }
}
