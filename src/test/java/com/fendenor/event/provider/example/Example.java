/*
 * Runs the library end to end with the in-memory example providers: it lists the discovered
 * providers, then on one directory connection creates a password and an activation code for a
 * user, searches, updates the password, deletes the code and searches again, then sends an SMS and
 * asks for its delivery status. Each getConnection call of these providers starts with empty
 * storage, so every later call must reuse the same connection to see earlier results. A lookup of
 * an unknown name is shown last, printing the ProviderException it raises.
 */
package com.fendenor.event.provider.example;

import com.fendenor.event.provider.Event;
import com.fendenor.event.provider.Features;
import com.fendenor.event.provider.ProviderConnection;
import com.fendenor.event.provider.ProviderException;
import com.fendenor.event.provider.Resource;
import com.fendenor.event.provider.iam.Authenticator;
import com.fendenor.event.provider.iam.SCAProviderSPI;
import com.fendenor.event.provider.message.Message;
import com.fendenor.event.provider.message.MessageDeliveryProviderSPI;

import java.util.Date;
import java.util.Iterator;

/**
 * Example program: finds the providers registered in META-INF/services and runs every job of
 * the library through them, printing each result.
 *
 */
public class Example {

	public static void main(String[] args) throws ProviderException {
		for (Iterator<SCAProviderSPI> it = SCAProviderSPI.providers(true); it.hasNext();) {
			System.out.println("IAM provider: " + it.next().getName());
		}
		for (Iterator<MessageDeliveryProviderSPI> it = MessageDeliveryProviderSPI.providers(true); it.hasNext();) {
			System.out.println("Message provider: " + it.next().getName());
		}

		SCAProviderSPI iam = SCAProviderSPI.findByName("memorydirectory");
		System.out.println("findByName(\"memorydirectory\"): " + iam.getName() + " " + iam.getCapabilities());
		ProviderConnection directory = iam.getConnection(iam.getInitialisationAttributes(), false);
		String user = "user-1";
		Date now = new Date();
		Resource password = iam.create(directory, Authenticator.createPasswordType(user, "secret-1"));
		System.out.println("created: " + password);
		Resource code = iam.create(directory, Authenticator.createActivationCodeType(user, "123456", now,
				new Date(now.getTime() + 2 * 24 * 3600 * 1000L)));
		System.out.println("created: " + code);
		System.out.println("found: " + iam.search(directory, Authenticator.getUserAuthenticators(user, null, 10)));
		// Matches on the password's own id; the in-memory directory gives the replacement that id
		// and drops the old entry, or creates the replacement when nothing matches.
		System.out.println("updated: " + iam.update(directory, Authenticator.changePasswordType(user, "secret-2", "secret-1"),
				Authenticator.getSpecificAuthenticator((Authenticator) password)));
		// Deletes by the code's id; with the in-memory directory a missing match throws
		// RESOURCE_NOT_FOUND.
		iam.delete(directory, Authenticator.getSpecificAuthenticator((Authenticator) code));
		System.out.println("after delete: " + iam.search(directory, Authenticator.getUserAuthenticators(user, null, 10)));
		System.out.println("user events: " + Event.getUserEvents(user, 20));

		MessageDeliveryProviderSPI delivery = MessageDeliveryProviderSPI.findByName("MEMORYMESSAGING");
		System.out.println("findByName(\"MEMORYMESSAGING\"): " + delivery.getName() + " " + delivery.getCapabilities());
		ProviderConnection messaging = delivery.getConnection(delivery.getInitialisationAttributes(), false);
		Message sms = new Message(Features.DeliveryMethod.SMS, "+10000000000", "Your code is 123456");
		delivery.send(messaging, sms);
		System.out.println("sent: " + sms.getStatus());
		// The reference comes from the status that send set, so send must run first; the in-memory
		// provider reports a SENT message as DELIVERED.
		System.out.println("delivery status: " + delivery.deliveryStatus(messaging, sms.getStatus().getReference()));

		try {
			SCAProviderSPI.findByName("unknown");
		} catch (ProviderException e) {
			System.out.println("findByName(\"unknown\"): " + e);
		}
	}
}
