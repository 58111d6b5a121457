package se.evsavia.cs.memorit.data;

public enum ContactSource {
    Facebook, Phonebook

}
