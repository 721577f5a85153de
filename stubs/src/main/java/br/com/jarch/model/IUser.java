// Stand-in for the JArch framework's signed-in user.
package br.com.jarch.model;

public interface IUser {

    Long getId();
}
