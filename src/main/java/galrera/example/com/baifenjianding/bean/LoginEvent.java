/*
 * Carries no data; the type of the instance is the whole message.
 */
package galrera.example.com.baifenjianding.bean;

public class LoginEvent {
}
