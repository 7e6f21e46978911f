/*
 * Session signals, each a singleton reached through INSTANCE. equals matches by class, the hash is
 * a fixed constant and toString returns the case name. Because the constructors are private, ==
 * and type checks give the same answer.
 */
package com.pelnolor.app.core.network;

public interface SessionEvent {
   public static final class LoginRequired implements SessionEvent {
      public static final int $stable = 0;
      /**
       * Use this instance; the private constructor allows no other.
       */
      public static final SessionEvent.LoginRequired INSTANCE = new SessionEvent.LoginRequired();

      private LoginRequired() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof SessionEvent.LoginRequired ? true : false;
         }
      }

      @Override
      public int hashCode() {
         // A constant hash is consistent with equals, since every instance of this class is equal.
         return 201200867;
      }

      @Override
      public String toString() {
         return "LoginRequired";
      }
   }

   public static final class SessionExpired implements SessionEvent {
      public static final int $stable = 0;
      public static final SessionEvent.SessionExpired INSTANCE = new SessionEvent.SessionExpired();

      private SessionExpired() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return other instanceof SessionEvent.SessionExpired ? true : false;
         }
      }

      @Override
      public int hashCode() {
         return 404787284;
      }

      @Override
      public String toString() {
         return "SessionExpired";
      }
   }
}
