/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package de.zalbefen.runtime.files;

public class NoQueryFoundException extends Exception
{

	public NoQueryFoundException(String message)
	{
		super(message);
	}

}
